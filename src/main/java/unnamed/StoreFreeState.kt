package unnamed

// The free store's screen state, made lazily by StoreFreeFragment (its model; case 14 of the merged ProviderSwitch
// built it with its defaults). Nothing in the app reads a member of it.
class StoreFreeState
