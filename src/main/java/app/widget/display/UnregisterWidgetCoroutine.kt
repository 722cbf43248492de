package app.widget.display

import android.content.Context
import android.os.Process
import android.os.UserManager

suspend fun WidgetDeleteClickListener.unregisterWidget() {
    val userSerial = (fragment.requireContext().getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(Process.myUserHandle())
    fragment.viewModel.removeWidget(userSerial, widgetId)
    fragment.mWidgetHost.deleteAppWidgetId(widgetId)
    fragment.refreshWidgets()
}
