package settings

/**
 * Settings of the in-app message renderer; it reads none yet.
 */
class InAppSettings
