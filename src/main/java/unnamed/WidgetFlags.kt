package unnamed

/** Whether the home widget shows the customized design over the legacy layout (GroupHomeScreenWidget); guess: the flag's name. */
data object CustomizedWidgetEnabled : FlagKey(BooleanFlagType("customized_widget_enabled", FlagDefaults(21)))
