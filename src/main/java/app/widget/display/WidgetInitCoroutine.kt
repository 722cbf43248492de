package app.widget.display

suspend fun WidgetDisplayFragment.initWidget() {
        refreshWidgets()
    }
