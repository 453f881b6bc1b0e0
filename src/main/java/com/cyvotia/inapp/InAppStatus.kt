package com.cyvotia.inapp

internal enum class InAppStatus {
    Enabled,
    Disabled
}
