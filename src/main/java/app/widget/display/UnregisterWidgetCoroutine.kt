package app.widget.display

import android.content.Context
import android.os.Process
import android.os.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * The row is deleted first, then the host id is freed, then the list is rebuilt.
 */
suspend fun WidgetDeleteClickListener.unregisterWidget() {
    // Widget rows are stored per user profile serial.
    val userSerial = (fragment.requireContext().getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(Process.myUserHandle())
    fragment.viewModel.repository.dao.deleteWidget(userSerial, widgetId) // awaited, so the refresh below no longer lists it
    fragment.mWidgetHost.deleteAppWidgetId(widgetId)
    fragment.initializeWidget()
}

// Run by the delete dialog's positive button (WidgetDeleteClickListener) in the fragment's lifecycleScope.
class UnregisterWidgetCoroutine(private val listener: WidgetDeleteClickListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.unregisterWidget()
}
