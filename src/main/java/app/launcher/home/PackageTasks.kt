/*
 * Wraps each package event as a suspend function of a CoroutineScope, so it can be handed to a
 * coroutine launch. Invoking one ignores the scope and forwards the package name or names to the
 * matching method of the callback's activity. The available and unavailable tasks also pass the
 * replacing flag through unchanged.
 */
package app.launcher.home

import kotlinx.coroutines.CoroutineScope

// The package events LauncherAppsCallback hands to the home screen, each launched on its lifecycle scope.

class PackageRemovedTask(private val callback: LauncherAppsCallback, private val packageName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.activity.onAppRemoved(packageName)
}

class PackageAddedTask(private val callback: LauncherAppsCallback, private val packageName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.activity.onAppInstalled(packageName)
}

// a changed package may bring another icon: the icons are saved anew
class PackageChangedTask(private val callback: LauncherAppsCallback, private val packageName: String) : suspend (CoroutineScope) -> Unit {
    /**
     * packageName is unused: every list is reloaded, whichever package changed.
     */
    override suspend fun invoke(scope: CoroutineScope) = callback.activity.reloadAllAppLists()
}

class PackagesAvailableTask(private val callback: LauncherAppsCallback, private val packageNames: Array<String>, private val replacing: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.activity.handleAvailableApps(packageNames, replacing)
}

class PackagesUnavailableTask(private val callback: LauncherAppsCallback, private val packageNames: Array<String>, private val replacing: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.activity.handleUnavailableApps(packageNames, replacing)
}
