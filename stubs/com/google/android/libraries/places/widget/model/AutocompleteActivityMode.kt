// Stands for the Places SDK's AutocompleteActivityMode: how the autocomplete screen is shown.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }
