package unnamed

/** FlowReads under the names the widget's files give it (WidgetLayoutSource, WidgetPinRefresher). */
typealias StreamReads = FlowReads

typealias FlowReader = FlowReads
