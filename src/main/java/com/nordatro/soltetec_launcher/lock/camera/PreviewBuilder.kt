package com.nordatro.soltetec_launcher.lock.camera

import android.content.Context
import android.graphics.Matrix
import android.hardware.display.DisplayManager
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import app.display.DisplayAttachListener

/**
 * Shows a camera preview on a TextureView: takes the surface of each new preview output, and keeps the view's
 * transform matching the display rotation (the display listener is registered while the view is attached).
 */
class PreviewBuilder private constructor(config: PreviewConfig, private val viewFinder: TextureView) {
    /**
     * The use case that build returns; this builder stays reachable through the listeners set on
     * the view.
     */
    val useCase = Preview(config)
    private val displayManager = viewFinder.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private var bufferSize = Size(0, 0)
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            // Only changes of the display showing this view redraw the preview.
            if (displayId == viewFinder.display?.displayId) updateTransform()
        }
    }

    init {
        useCase.setOnPreviewOutputUpdateListener { output ->
            // a TextureView takes a new surface texture only once it is attached again
            val parent = viewFinder.parent as ViewGroup
            val index = parent.indexOfChild(viewFinder)
            parent.removeView(viewFinder)
            parent.addView(viewFinder, index)
            viewFinder.setSurfaceTexture(output.surfaceTexture)
            bufferSize = output.textureSize
            updateTransform()
        }
        viewFinder.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateTransform() }
        viewFinder.addOnAttachStateChangeListener(DisplayAttachListener(this))
    }

    // Turns the preview against the display rotation and keeps the buffer's aspect ratio inside the view.
    private fun updateTransform() {
        val display = viewFinder.display ?: return
        // Nothing to do until the view is laid out and a first output has set the buffer size.
        if (viewFinder.width == 0 || bufferSize.width == 0) return
        val degrees = when (display.rotation) {
            Surface.ROTATION_90 -> 90f
            Surface.ROTATION_180 -> 180f
            Surface.ROTATION_270 -> 270f
            else -> 0f
        }
        val centerX = viewFinder.width / 2f
        val centerY = viewFinder.height / 2f
        // the buffer is landscape; upright on a portrait display its width is the short side
        val bufferAspect = if (degrees % 180 == 0f) bufferSize.height.toFloat() / bufferSize.width
        else bufferSize.width.toFloat() / bufferSize.height
        val matrix = Matrix()
        // Example: a 640x480 buffer at rotation 0 gives an aspect of 0.75. In a 1080x1920 view,
        // the y scale is 1080 / 0.75 / 1920 = 0.75, a 1440 px tall image.
        matrix.postScale(1f, viewFinder.width / bufferAspect / viewFinder.height, centerX, centerY)
        // Rotated against the display rotation so the image stays upright.
        matrix.postRotate(-degrees, centerX, centerY)
        viewFinder.setTransform(matrix)
    }

    companion object {
        @JvmStatic
        fun build(config: PreviewConfig, viewFinder: TextureView): Preview = PreviewBuilder(config, viewFinder).useCase

        @JvmStatic
        fun getDisplayManager(host: PreviewBuilder): DisplayManager = host.displayManager

        @JvmStatic
        fun getDisplayListener(host: PreviewBuilder): DisplayManager.DisplayListener = host.displayListener
    }
}
