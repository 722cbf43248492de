// Replacement for the piracychecker library (com.github.javiersantos.piracychecker): the checks, answered by the device.
package com.github.javiersantos.piracychecker

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import java.io.File

/**
 * Runs the enabled checks in a fixed order (installer, then debuggable flag, then emulator build
 * values, and emulator files only for a deep check) and stops at the first refusal. When a key was
 * given, it stores whether the app was allowed. It then calls allow or doNotAllow on the callback.
 * If the installer query does not know the package, it stores false and reports PACKAGE_NOT_FOUND
 * through onError.
 */
class PiracyChecker(private val context: Context) {
    private val installers = mutableListOf<InstallerID>()
    private var emulatorCheck = false
    private var deepEmulatorCheck = false
    private var debugCheck = false
    private var prefs: SharedPreferences? = null
    private var prefsKey: String? = null
    private var callback: PiracyCheckerCallback? = null

    fun enableInstallerId(vararg installerIds: InstallerID) = apply { installers += installerIds }

    fun enableEmulatorCheck(deepCheck: Boolean) = apply { emulatorCheck = true; deepEmulatorCheck = deepCheck }

    fun enableDebugCheck() = apply { debugCheck = true }

    fun saveResultToSharedPreferences(preferences: SharedPreferences?, key: String?) = apply { prefs = preferences; prefsKey = key }

    fun callback(callback: PiracyCheckerCallback) = apply { this.callback = callback }

    fun start() {
        val refusal = try {
            firstRefusal()
        } catch (e: IllegalArgumentException) { // the package manager does not know this package
            save(false)
            callback?.onError(PiracyCheckerError.PACKAGE_NOT_FOUND)
            return
        }
        save(refusal == null)
        // With no callback set, a refusal here does nothing, whereas the library then shows its
        // own dialog.
        if (refusal == null) callback?.allow() else callback?.doNotAllow(refusal)
    }

    private fun firstRefusal(): PiracyCheckerError? = when {
        installers.isNotEmpty() && installer().let { name -> installers.none { name != null && name in it.packageNames } } ->
            PiracyCheckerError.INVALID_INSTALLER_ID
        debugCheck && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 -> PiracyCheckerError.USING_DEBUG_APP
        emulatorCheck && (buildLooksEmulated() || deepEmulatorCheck && emulatorFilesPresent()) -> PiracyCheckerError.USING_APP_IN_EMULATOR
        else -> null
    }

    // The package that installed this app, as the package manager knows it (null when it was side-loaded).
    @Suppress("DEPRECATION")
    private fun installer(): String? {
        val pm = context.packageManager
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                return pm.getInstallSourceInfo(context.packageName).installingPackageName
            } catch (e: PackageManager.NameNotFoundException) {
                // fall back to the older query below
            }
        }
        return pm.getInstallerPackageName(context.packageName)
    }

    private fun buildLooksEmulated(): Boolean {
        val fingerprint = Build.FINGERPRINT.orEmpty()
        val model = Build.MODEL.orEmpty()
        val product = Build.PRODUCT.orEmpty()
        val hardware = Build.HARDWARE.orEmpty()
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone") ||
            model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for") ||
            Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
            Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic") ||
            product == "sdk" || product == "google_sdk" || product.startsWith("sdk_") || product.contains("vbox86") ||
            hardware == "goldfish" || hardware == "ranchu" || hardware.contains("vbox86")
    }

    private fun emulatorFilesPresent() =
        listOf("/dev/qemu_pipe", "/dev/socket/qemud", "/dev/goldfish_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props").any { File(it).exists() }

    private fun save(allowed: Boolean) {
        val key = prefsKey ?: return
        prefs?.edit()?.putBoolean(key, allowed)?.apply()
    }
}
