/*
 * Resolves launcher icons from an icon pack's appfilter and falls back to the system's.
 * loadIconPack clears the pack state, then reads the pack's appfilter (its xml resource, else an
 * appfilter.xml asset) into a map from component strings to drawable names, keeping the package
 * and Resources only once the read succeeds. getIcon looks the component up in that map and loads
 * the named drawable from the pack; any miss goes to systemIcon, which asks LauncherApps for the
 * user's activity and then the PackageManager.
 */
package com.nordatro.soltetec_launcher.iconpack.helper

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.os.UserHandle
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException

/** App icons: from the chosen icon pack (its appfilter.xml maps components to drawables), else the system's. */
class IconPackHelper(private val context: Context) {
    val packageManager: PackageManager = context.packageManager

    /** Installed icon packs: package name to label (filled by MainActivity.createIconPackDialog). */
    val iconPacks: MutableMap<String, String> = mutableMapOf()

    private var packPackage: String? = null
    private var packResources: Resources? = null
    /**
     * Filled by readAppFilter. Keys are the component attribute exactly as the pack writes it, and
     * a later item for the same component replaces an earlier one.
     */
    private val drawableNames = mutableMapOf<String, String>() // "ComponentInfo{pkg/cls}" to drawable name

    /** "default" (or a package that is not installed) means the system icons. */
    fun loadIconPack(packageName: String) {
        // Cleared first, so a failed load leaves the system icons with nothing kept from the
        // previous pack.
        packPackage = null
        packResources = null
        drawableNames.clear()
        if (packageName == "default") return
        val res = try {
            packageManager.getResourcesForApplication(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return
        }
        try {
            val parser = openAppFilter(res, packageName)
            try { readAppFilter(parser) } finally { (parser as? XmlResourceParser)?.close() }
        } catch (e: IOException) {
            return
        } catch (e: org.xmlpull.v1.XmlPullParserException) {
            return
        }
        // Set only after the whole appfilter was read; on any failure above, packResources stays
        // null and packIcon returns null for every component.
        packPackage = packageName
        packResources = res
    }

    private fun openAppFilter(res: Resources, packageName: String): XmlPullParser {
        // getIdentifier returns 0 when the pack has no xml resource of that name, which sends the
        // lookup to the assets.
        val id = res.getIdentifier("appfilter", "xml", packageName)
        if (id != 0) return res.getXml(id)
        // A missing asset throws an IOException, which loadIconPack catches; the file is read
        // fully into memory before the parser gets it.
        return XmlPullParserFactory.newInstance().newPullParser().apply { setInput(res.assets.open("appfilter.xml").use { it.readBytes() }.inputStream(), "UTF-8") }
    }

    private fun readAppFilter(parser: XmlPullParser) {
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.name == "item") {
                val component = parser.getAttributeValue(null, "component")
                val drawable = parser.getAttributeValue(null, "drawable")
                // Items that lack a component or have an empty drawable are skipped.
                if (component != null && !drawable.isNullOrEmpty()) drawableNames[component] = drawable
            }
            event = parser.next()
        }
    }

    /** The pack's icon for the component if it maps one, else the system icon (the default one for an activity that is gone or disabled). */
    fun getIcon(componentName: ComponentName, userHandle: UserHandle): Drawable =
        packIcon(componentName) ?: systemIcon(componentName, userHandle)

    private fun packIcon(componentName: ComponentName): Drawable? {
        val res = packResources ?: return null
        // Tries the long form first, e.g. ComponentInfo{com.a/com.a.Main}, then the short one,
        // ComponentInfo{com.a/.Main}.
        val name = drawableNames["ComponentInfo{${componentName.flattenToString()}}"]
            ?: drawableNames["ComponentInfo{${componentName.flattenToShortString()}}"] ?: return null
        val id = res.getIdentifier(name, "drawable", packPackage)
        // A mapped name with no drawable in the pack falls back to the system icon.
        if (id == 0) return null
        return try {
            res.getDrawable(id, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    private fun systemIcon(componentName: ComponentName, userHandle: UserHandle): Drawable {
        // Looks for the exact component among the user's launchable activities and prefers the
        // badged icon at the default density.
        val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps?
        launcherApps?.getActivityList(componentName.packageName, userHandle)
            ?.firstOrNull { it.componentName == componentName }
            ?.let { return it.getBadgedIcon(0) ?: it.getIcon(0) }
        // Reached when LauncherApps is absent or the activity is not listed for that user.
        return try {
            packageManager.getActivityIcon(componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            packageManager.defaultActivityIcon
        }
    }
}
