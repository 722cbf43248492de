/*
 * Runs a full-screen front-camera screen that finds a face with OpenCV cascades, aligns it by the
 * eyes and then, depending on the selected mode string, either checks it against a recognizer or
 * collects frames to train one. onCreate loads the cascades and recognizer named in preferences,
 * starts a 15-second timeout and branches on the mode. Train mode waits for the texture view's
 * layout before CameraX preview and analysis are bound. Frames reach processFrame, which calls
 * alignFace and hands the result to recognition or training helpers, switching between main and
 * background dispatchers. Helpers in other classes read and change this activity's state through
 * the public getters, setters and companion accessors, so those fields are shared state.
 */
package com.nordatro.soltetec_launcher.lock.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Rational
import android.view.Menu
import android.view.Display
import android.view.MenuItem
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.common.log.DebugLog
import app.data.latestapps.AppPrefs
import app.data.latestapps.dao.model.AppDetailsForDB
import com.nordatro.soltetec_launcher.lock.camera.PreviewBuilder
import app.tutorial.ContainerTutorialBuilder
import app.soltetec.coroutine.AppToLaunchProvider
import app.soltetec.coroutine.DisplayRotationListener
import app.soltetec.coroutine.FinishRunnable
import app.soltetec.coroutine.FrameTimingTracker
import app.soltetec.coroutine.HighlightFaceListener
import app.soltetec.coroutine.LayoutFinishListener
import app.soltetec.coroutine.LockClickListener
import app.soltetec.coroutine.ModeProvider
import app.soltetec.coroutine.ViewFinderSetup
import app.soltetec.coroutine.faceCountLabelUpdate
import app.soltetec.coroutine.onEyesNotFound
import app.soltetec.coroutine.faceDetectedFinish
import app.soltetec.coroutine.faceRecognitionCheck
import app.soltetec.coroutine.finishFaceResult
import app.soltetec.coroutine.highlightFaceDelay
import app.soltetec.coroutine.loadModelContinuation
import app.soltetec.coroutine.showProgress
import app.soltetec.coroutine.trainFaceRecognizer
import com.nordatro.soltetec_launcher.lock.HighlightFace
import me.toptas.fancyshowcase.FancyShowCaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.OpenCVLoader
import org.opencv.core.Mat
import org.opencv.core.MatOfRect
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.face.EigenFaceRecognizer
import org.opencv.face.FaceRecognizer
import org.opencv.face.FisherFaceRecognizer
import org.opencv.face.LBPHFaceRecognizer
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import org.opencv.objdetect.CascadeClassifier
import java.io.File
import kotlin.math.atan2
import kotlin.math.sqrt
import com.nordatro.soltetec_launcher.R

class LockMainActivity : AppCompatActivity() {

	/**
	 * Set only through startCapturing and stopCapturing; read back through isCapturing.
	 */
	private var capturing = false
	/**
	 * Counts aligned faces taken in train mode; processFrame increments it once per accepted
	 * frame, and it can end one past trainerSize.
	 */
	private var framesCollected = 0
	private lateinit var container: FrameLayout
	private lateinit var viewFinder: TextureView
	var previewUseCase: Preview? = null
	var analysisUseCase : ImageAnalysis? = null
	private lateinit var mSharedPrefs: AppPrefs
	private var faceDetector: CascadeClassifier? = null
	private var eyeDetector: CascadeClassifier? = null
	private var faceRecognizer: FaceRecognizer? = null
	private var trainStarted = false
	private lateinit var currentFaceRecognitionMethod: String // TODO: nullable
	private var matchCount = 0
	//"TOASTS DECLARATION - START"
	private lateinit var userFaceCountToast: Toast //TODO: Can I change it according to error number or string?
	private lateinit var userUnknownToast: Toast
	private lateinit var eyesNotFoundToast: Toast
	private lateinit var faceNotFoundToast: Toast
	//"TOASTS DECLARATION - END"
	private var collectGarbageOnExit = false //TODO: REMOVE
	private var saveDebugImages = false
	private lateinit var displayManager: DisplayManager
	private lateinit var controls_LL_trainerInfo: LinearLayout
	private lateinit var controls_TV_counter: TextView
	private lateinit var controls_BTN_startCapture: Button
	private lateinit var cameraControls_BTN_saveImage: ImageButton
	private var minConfidence: Int = 0
	private lateinit var mRecordFaceTutorial: ContainerTutorialBuilder
	/**
	 * Fraction of the aligned output side used as margin: the eye midpoint lands at this fraction
	 * of the height, and the eyes span the middle 1 - 2 × 0.35 = 0.3 of the width.
	 */
	private val alignmentScale = 0.35f
	/**
	 * Side length in pixels of the square face image that alignFace produces.
	 */
	private val alignedSize = 350
	/**
	 * scaleFactor and minNeighbors go to eye detection in alignFace and are exposed through
	 * getters.
	 */
	private val scaleFactor = 1.1
	private val minNeighbors = 2
	private var viewFinderDisplayId = Display.INVALID_DISPLAY
	private var lensFacing = CameraX.LensFacing.FRONT
	/**
	 * Replaced in onCreate by TRAINER_SIZE_PREFS once both cascades load; 10 applies only if
	 * onCreate stops earlier.
	 */
	private var trainerSize = 10
	/**
	 * Evaluated on first access, so every isFeature check and inflateCameraControls see the same
	 * mode for the activity's lifetime.
	 */
	val selectedMode: String by lazy { ModeProvider(this).invoke() }
	val appToLaunch: AppDetailsForDB by lazy { AppToLaunchProvider(this).invoke() }
	/**
	 * Created with the looper of the thread that constructs the activity; timeoutRunnable is
	 * posted here.
	 */
	private val handler =  Handler()
	private val timeoutRunnable: Runnable = FinishRunnable(this)
	private val trainingMats = mutableListOf<Mat>() //TODO: Inject couroutine
	private val capturedMats = mutableListOf<Mat>() //TODO: Inject couroutine
	private val imageAnalyzer = FrameTimingTracker(this)
	private val displayListener = DisplayRotationListener(this)

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (!OpenCVLoader.initDebug()) {
			DebugLog.log("Internal OpenCV library not found. Using OpenCV Manager for initialization")
			OpenCVLoader.initDebug()
		}

		eyesNotFoundToast =
			Toast.makeText(this, getString(R.string.eyes_not_detected), Toast.LENGTH_SHORT)
		faceNotFoundToast =
			Toast.makeText(
				this,
				getString(R.string.manual_capture_face_not_detected),
				Toast.LENGTH_SHORT
			)
		userUnknownToast =
			Toast.makeText(this, getString(R.string.unknown_user), Toast.LENGTH_SHORT)
		mSharedPrefs = AppPrefs.getInstance(this)
		displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

		requestWindowFeature(Window.FEATURE_NO_TITLE)
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		setContentView(R.layout.lock_main_activity)
		setFullscreenUi() // Hide navigation icons
		if (!CameraX.hasCameraWithLensFacing(lensFacing)) {
			Toast.makeText(this, getString(R.string.error_camera_front_not_exist), Toast.LENGTH_LONG).show()
			finish()
			return
		}
		// A local that shadows the viewFinder field; the field itself is assigned only in
		// setupTrainerView.
		val viewFinder = findViewById<TextureView>(R.id.trainer_Texture_main)
		// If the texture view already has a finished layout, the listener goes on the
		// HighlightFace view; otherwise it waits for the texture view's next layout change.
		if (ViewCompat.isLaidOut(viewFinder) && !viewFinder.isLayoutRequested) findViewById<HighlightFace>(R.id.trainer_SV_main).setOnLayoutFinishedListener(HighlightFaceListener(this))
		else viewFinder.addOnLayoutChangeListener(LayoutFinishListener(this))
		with(mSharedPrefs) {
			val faceCascadePath =
				getStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS")!!
			val eyeCascadePath =
				getStringPref("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS")!!
			minConfidence = getIntPref("MIN_CONFIDENCE_PREFS")
			faceDetector = CascadeClassifier(faceCascadePath)
			eyeDetector = CascadeClassifier(eyeCascadePath)
			// An empty classifier means its cascade file did not load, so both must be non-empty
			// before any mode can start.
			if (!faceDetector!!.empty() && !eyeDetector!!.empty()) {
				currentFaceRecognitionMethod =
					getStringPref("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS")!!
				// A label other than these three leaves faceRecognizer null.
				when (currentFaceRecognitionMethod) {
					"FACE_RECOGNITION_FISHER" -> faceRecognizer = FisherFaceRecognizer.create()
					"FACE_RECOGNITION_EIGEN" -> faceRecognizer = EigenFaceRecognizer.create()
					"FACE_RECOGNITION_LBPH" -> faceRecognizer = LBPHFaceRecognizer.create()
				} // TODO: CAN INJECT AS SINGLETON INSTEAD OF OPENING AND CLOSING APP?
				trainerSize = getIntPref("TRAINER_SIZE_PREFS")
				// Starts the 15-second timeout; disableCaptureButton, finish and onDestroy cancel
				// it, and enableCaptureButton posts it again.
				scheduleTimeout()
				// Recognition modes load the model in a coroutine at once; train mode waits for
				// the viewfinder instead. A mode matching none of the four checks does neither.
				if (isFeatureTest() || isFeatureVerify() || isFeatureGoSettings()) {
					lifecycleScope.launch { loadModelContinuation() }
				} else if (isFeatureTrain()) {
					trainStarted = true
					setupTrainerView()
				}
			} else {
				DebugLog.log("Failed to load cascade classifier")
				finish()
			}
		}
		// The camera container is assigned after the mode branch; work posted through
		// viewFinder.post runs only after onCreate returns, by which point the container is set.
		container = findViewById(R.id.trainer_FL_root)
		displayManager.registerDisplayListener(displayListener, null)
		// getDir creates the private "trainer" directory if it does not yet exist.
		getDir("trainer", MODE_PRIVATE)
	}

	private fun setFullscreenUi() {
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_FULLSCREEN or
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == R.id.action_logOrientationAndRotation) {
			val orientation = if (resources.configuration.orientation == ORIENTATION_PORTRAIT) "PORTRAIT"
			else "LANDSCAPE"
			// viewFinder is assigned only in setupTrainerView, so this menu action reads it only
			// after that has run.
			val rotation = viewFinder.display.rotation
			val surfaceRotation =
				if (rotation == Surface.ROTATION_0) "Surface.ROTATION_0"
				else if (rotation == Surface.ROTATION_90) "Surface.ROTATION_90"
				else if (rotation == Surface.ROTATION_180) "Surface.ROTATION_180"
				else "Surface.ROTATION_270"
			Toast.makeText(this, "ORIENTATION & ROTATION: $orientation, $surfaceRotation", Toast.LENGTH_SHORT).show()
			true
		} else if (item.itemId == R.id.action_saveImage) {
			DebugLog.log("WILL SAVE IMAGE")
			// Only arms image saving; the files are written by processFrame and alignFace on later
			// frames.
			saveDebugImages = true
			true
		}
		else super.onOptionsItemSelected(item)
	}

	public override fun onResume() {
		super.onResume()
		setFullscreenUi()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.lock_home_menu, menu)
		return true
	}

	override fun onBackPressed() {
		// Back first closes a visible showcase tutorial; only a second press leaves the activity.
		if (FancyShowCaseView.isVisible(this)) setTutorialActive(false)
		else {
			// RESULT_OK with the extra is set only when garbage collection was requested;
			// otherwise finish leaves the default cancelled result.
			if (collectGarbageOnExit) run {
				val returnIntent = Intent()
				returnIntent.putExtra("COLLECT_GARBAGE_EXTRA", collectGarbageOnExit)
				setResult(RESULT_OK, returnIntent)
			}
			finish()
		}
	}

	/**
	 * Nulling the detectors and recognizer makes their getters return null to any helper still
	 * running after finish.
	 */
	override fun finish() {
		faceDetector = null
		eyeDetector = null
		faceRecognizer = null
		displayManager.unregisterDisplayListener(displayListener)
		cancelTimeout()
		super.finish()
	}

	// the listener is registered even when onCreate finished early, and Android may destroy without finish
	public override fun onDestroy() {
		displayManager.unregisterDisplayListener(displayListener)
		cancelTimeout()
		super.onDestroy()
	}

	fun setupPreview() {
		// Uses the display's real metrics, including system-bar areas, so a 1080×2340 screen gives
		// a target ratio of 1080/2340.
		val refinedMetrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
		val screenAspectRatio = Rational(refinedMetrics.widthPixels, refinedMetrics.heightPixels)
		val previewConfig = PreviewConfig.Builder().apply {
			setLensFacing(lensFacing)
			setTargetAspectRatio(screenAspectRatio)
			setTargetRotation(viewFinder.display.rotation)
		}.build()
		previewUseCase = PreviewBuilder.build(previewConfig, viewFinder)
		val analyzerConfig = ImageAnalysisConfig.Builder().apply {
			setTargetAspectRatio(screenAspectRatio)
			setLensFacing(lensFacing)
			// Keeps only the newest frame, so the analyzer skips frames that arrive while it is
			// still busy.
			setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
			setTargetRotation(viewFinder.display.rotation)
		}.build()
		analysisUseCase = ImageAnalysis(analyzerConfig).apply {
			setAnalyzer(imageAnalyzer)
		}
		// Both use cases take the same aspect ratio and rotation and are tied to this activity's
		// lifecycle.
		CameraX.bindToLifecycle(this, previewUseCase, analysisUseCase)
	}

	fun setupTrainerView() {
		viewFinder =  findViewById(R.id.trainer_Texture_main)
		// ViewFinderSetup runs once the view has processed its pending layout pass, not during
		// this call.
		viewFinder.post (ViewFinderSetup(this))
	}

	suspend fun processFrame(faceMat: Mat, faceRect: Rect) {
		// Overwrites the same file on every frame while debug saving is on.
		if (saveDebugImages) saveDebugImage(faceMat, File(getDir("detection_method", Context.MODE_PRIVATE), "DEBUG_ANALYZE_RESULT_FACE.png"))
		// Frames without exactly two eyes are reported on the main thread and not counted.
		val alignedFaceMat = alignFace(faceMat) ?: run {
			withContext(Dispatchers.Main) { onEyesNotFound() }
			return
		}
		// The highlight runs in its own coroutine and is not awaited before the next steps.
		lifecycleScope.launch { highlightFaceDelay(this@LockMainActivity, faceRect) }
		withContext(Dispatchers.Main) { faceDetectedFinish(this@LockMainActivity) }
		// In recognition modes every aligned face is checked on the default dispatcher, and
		// nothing is collected.
		if (isFeatureTest() || isFeatureVerify() || isFeatureGoSettings()) {
			withContext(Dispatchers.Default) { faceRecognitionCheck(this@LockMainActivity, alignedFaceMat) }
			return
		}
		if (!isFeatureTrain()) return //  FINISH
		// TODO: Find a way to coroutine setEnableCaptureButton() ( uses Toast which must be in Constants)
		if (framesCollected > trainerSize) return //  FINISH
		framesCollected++
		if (framesCollected < trainerSize + 1) {
			// The same Mat object goes into both lists.
			trainingMats.add(alignedFaceMat) // OLD WAY
			capturedMats.add(alignedFaceMat) // NEW TEST
		}
		withContext(Dispatchers.Main) { faceCountLabelUpdate(this@LockMainActivity) }
		// Training starts only when the count equals trainerSize exactly, so it cannot start
		// twice.
		if (framesCollected != trainerSize) return
		withContext(Dispatchers.Main) { showProgress() }
		withContext(Dispatchers.Default) { trainFaceRecognizer() }
		withContext(Dispatchers.Main) { finishFaceResult() }
	}

	/**
	 * Returns a 350×350 image with the eyes level, 105 px apart and centred at (175, 122.5), or
	 * null when the detector finds other than two eyes.
	 */
	private fun alignFace(faceMat: Mat): Mat? {
		val eyeDetections = MatOfRect()
		eyeDetector!!.detectMultiScale(faceMat, eyeDetections, scaleFactor, minNeighbors)
		if (eyeDetections.toArray().size != 2) return null
		var firstEye: org.opencv.core.Rect
		var secondEye: org.opencv.core.Rect
		var leftEye: org.opencv.core.Rect
		var rightEye: org.opencv.core.Rect
		firstEye = eyeDetections.toArray()[0]
		secondEye = eyeDetections.toArray()[1]
		leftEye = secondEye
		rightEye = firstEye
		// Orders the eyes by x so that leftEye is the one nearer the image's left edge.
		if (firstEye.x < secondEye.x) {
			leftEye = firstEye
			rightEye = secondEye
		}
		val eyeLeftCenter = intArrayOf(
			leftEye.x + leftEye.width / 2,
			leftEye.y + leftEye.height / 2
		)
		val eyeRightCenter = intArrayOf(
			rightEye.x + rightEye.width / 2,
			rightEye.y + rightEye.height / 2
		)
		// Centres use integer division, so odd widths or heights round down.
		val dy = eyeRightCenter[1] - eyeLeftCenter[1]
		val dx = eyeRightCenter[0] - eyeLeftCenter[0]
		// Rotating by the eye-line angle about the eye midpoint brings both eyes to the same row.
		val angle = atan2(dy.toDouble(), dx.toDouble())
		// Convert Radians to Degrees.
		val degreesAngle = Math.toDegrees(angle)
		// Target eye distance is 0.3 × 350 = 105 px; eyes centred at (100,120) and (160,120) give
		// dx 60, dy 0 and scale 105 / 60 = 1.75.
		var scale =
			(1.0 - alignmentScale - alignmentScale) * alignedSize / sqrt(
				(dx * dx + dy * dy).toDouble()
			)
		val alignmentCenter = Point(
			((eyeLeftCenter[0] + eyeRightCenter[0]) / 2).toDouble(),
			((eyeLeftCenter[1] + eyeRightCenter[1]) / 2).toDouble()
		)
		// getRotationMatrix2D keeps alignmentCenter fixed; the translation step below then moves
		// it.
		var rotationMatrix =
			Imgproc.getRotationMatrix2D(alignmentCenter, degreesAngle, scale)
		// Move the eye midpoint to the horizontal center, at alignmentScale of the output height
		val rotValues = DoubleArray(rotationMatrix.total().toInt())
		// The matrix is 2×3, so entries 2 and 5 are its x and y translation.
		rotationMatrix.get(0, 0, rotValues)
		// In the example, x gains 175 - 130 = 45 and y gains 122.5 - 120 = 2.5, so the eyes land
		// at x 122.5 and 227.5 on row 122.5.
		rotValues[2] += alignedSize * 0.5 - alignmentCenter.x
		rotValues[5] += alignedSize * alignmentScale - alignmentCenter.y
		rotationMatrix.put(0, 0, *rotValues)
		val warpedFaceImage = Mat()
		Imgproc.warpAffine(
			faceMat,
			warpedFaceImage,
			rotationMatrix,
			Size(
				alignedSize.toDouble(),
				alignedSize.toDouble()
			),
			Imgproc.INTER_CUBIC
		)
		if (saveDebugImages) saveDebugImage(warpedFaceImage, File(getDir("detection_method", Context.MODE_PRIVATE), "DEBUG_ANALYZE_RESULT_ALIGNED.png"))
		return warpedFaceImage
	}

	fun saveDebugImage(mat: Mat, file: File) {
		// imwrite picks the image format from the file extension.
		Imgcodecs.imwrite(file.absolutePath, mat)
	}

	/**
	 * mRecordFaceTutorial is assigned only by inflateCameraControls in train mode, so this must
	 * not run before that.
	 */
	fun setTutorialActive(active: Boolean) {
		if (active) {
			mRecordFaceTutorial.buildSequence()
			mRecordFaceTutorial.mQueue.show()
		} else {
			mRecordFaceTutorial.dismiss()
		}
	}

	fun setCollectGarbageOnExit(collect: Boolean) {
		collectGarbageOnExit = collect
	}

	fun setSaveDebugImages(save: Boolean) {
		saveDebugImages = save
	}

	fun setTrainStarted(started: Boolean) {
		trainStarted  = started
	}

	fun setMatchCount(count: Int) {
		matchCount = count
	}

	fun setUserFaceCountToast(toast: Toast) {
		userFaceCountToast = toast
	}

	/**
	 * Disabling capture also stops the timeout, so it cannot end the activity while capture is
	 * disabled.
	 */
	fun disableCaptureButton() {
		controls_BTN_startCapture.isEnabled = false
		cancelTimeout()
	}

	/**
	 * Re-enabling starts a full new 15-second timeout.
	 */
	fun enableCaptureButton() {
		controls_BTN_startCapture.isEnabled = true
		scheduleTimeout()
	}

	fun stopCapturing() {
		capturing = false
	}

	fun startCapturing() {
		capturing = true
	}

	fun scheduleTimeout() {
		// Each call adds one more pending post; cancelTimeout removes every pending post of this
		// runnable at once.
		handler.postDelayed(timeoutRunnable, 15000L)
	}

	fun cancelTimeout() {
		handler.removeCallbacks(timeoutRunnable)
	}

	/**
	 * Each mode check compares selectedMode with one exact string; an unmatched mode makes all
	 * four false.
	 */
	fun isFeatureGoSettings(): Boolean {
		return selectedMode == "FEATURE_GO_SETTINGS"
	}

	fun isFeatureTest(): Boolean {
		return selectedMode == "FEATURE_TEST"
	}

	fun isFeatureTrain(): Boolean {
		return selectedMode == "FEATURE_TRAIN"
	}

	fun isFeatureVerify(): Boolean {
		return selectedMode == "FEATURE_VERIFY"
	}

	fun isSaveDebugImages(): Boolean {
		return saveDebugImages
	}

	fun isCollectGarbageOnExit(): Boolean {
		return collectGarbageOnExit
	}

	fun isCapturing(): Boolean {
		return capturing
	}

	fun isTrainStarted(): Boolean {
		return trainStarted
	}

	/**
	 * Returns the live list that processFrame fills, not a copy.
	 */
	fun getTrainingMats(): List<Mat> {
		return trainingMats
	}

	/**
	 * Callers may change this list directly; processFrame adds to it in train mode.
	 */
	fun getCapturedMats(): MutableList<Mat> {
		return capturedMats
	}

	fun getFaceDetector(): CascadeClassifier? {
		return faceDetector
	}

	fun getFaceRecognizer(): FaceRecognizer? {
		return faceRecognizer
	}

	fun getSharedPrefs(): AppPrefs {
		return mSharedPrefs
	}

	fun getMinConfidence(): Int {
		return minConfidence
	}

	fun getMinNeighbors(): Int {
		return minNeighbors
	}

	fun getScaleFactor(): Double {
		return scaleFactor
	}

	fun getMatchCount(): Int {
		return matchCount
	}

	fun getFramesCollected(): Int {
		return framesCollected
	}

	fun getTrainerSize(): Int {
		return trainerSize
	}

	fun getUserFaceCountToast(): Toast {
		return userFaceCountToast
	}

	fun getUserUnknownToast(): Toast {
		return userUnknownToast
	}

	fun getEyesNotFoundToast(): Toast {
		return eyesNotFoundToast
	}

	fun getFaceNotFoundToast(): Toast {
		return faceNotFoundToast
	}

	fun getCounterView(): TextView {
		return controls_TV_counter
	}

	fun getFaceRecognitionMethod(): String {
		return currentFaceRecognitionMethod
	}

	/**
	 * Static accessors that let other classes read and set this activity's private camera and view
	 * state.
	 */
	companion object {
		@JvmStatic
		fun setViewFinderDisplayId(activity: LockMainActivity, displayId: Int) {
			activity.viewFinderDisplayId = displayId
		}

		@JvmStatic
		fun getCameraContainer(activity: LockMainActivity): FrameLayout {
			return activity.container
		}

		@JvmStatic
		fun getViewFinder(activity: LockMainActivity): TextureView {
			return activity.viewFinder
		}

		@JvmStatic
		fun getViewFinderDisplayId(activity: LockMainActivity): Int {
			return activity.viewFinderDisplayId
		}

		@JvmStatic
		fun getPreviewUseCase(activity: LockMainActivity): Preview? {
			return activity.previewUseCase
		}

		@JvmStatic
		fun getAnalysisUseCase(activity: LockMainActivity): ImageAnalysis? {
			return activity.analysisUseCase
		}

		/**
		 * Builds and binds the CameraX use cases; viewFinder must already be assigned.
		 */
		@JvmStatic
		fun onLayoutReady(activity: LockMainActivity) {
			activity.setupPreview()
		}

		@JvmStatic
		fun inflateCameraControls(activity: LockMainActivity) {
			// Passing the container as root attaches the inflated controls to it, so the views
			// below are found inside it.
			val controls =
				View.inflate(activity, R.layout.lock_camera_ui_container, activity.container)
			val uiContainer: View =
				controls.findViewById(R.id.camera_LL_root)
			uiContainer.visibility = View.VISIBLE
			activity.controls_TV_counter =
				controls.findViewById(R.id.cameraControls_TV_counter)
			activity.controls_BTN_startCapture =
				controls.findViewById(R.id.cameraControls_BTN_startCapture)
			activity.controls_BTN_startCapture.setOnClickListener(
				LockClickListener(
					activity
				)
			)
			activity.cameraControls_BTN_saveImage =
				controls.findViewById(R.id.cameraControls_BTN_saveImage)
			// The save-image button is always hidden here.
			activity.cameraControls_BTN_saveImage.visibility = View.GONE
			activity.controls_LL_trainerInfo =
				controls.findViewById(R.id.cameraControls_LL_trainerInfo)
			// Outside train mode, the capture button becomes a verify button and the trainer
			// counter area is hidden.
			if (activity.selectedMode != "FEATURE_TRAIN") {
				activity.controls_LL_trainerInfo.visibility = View.GONE
				activity.controls_BTN_startCapture.text = activity.getString(R.string.verify)
				activity.controls_BTN_startCapture.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.icon_face_recognition_red,
					0
				)
			}
			// Only train mode builds the four-step capture tutorial, which sets
			// mRecordFaceTutorial, and shows it at once.
			if (activity.selectedMode == "FEATURE_TRAIN") {
				activity.mRecordFaceTutorial = ContainerTutorialBuilder(activity, controls, activity.trainerSize)
				run {
					activity.mRecordFaceTutorial.setFirstStep(
						activity.mRecordFaceTutorial.createStep(
							activity.mRecordFaceTutorial.mContext,
							activity.mRecordFaceTutorial.containerView.findViewById(R.id.cameraControls_BTN_startCapture),
							"1. " + activity.mRecordFaceTutorial.mContext.getString(R.string.tutorial_startCapture),
							activity.mRecordFaceTutorial.containerView
						)
					)
					activity.mRecordFaceTutorial.setSecondStep(
						activity.mRecordFaceTutorial.createStep(
							activity.mRecordFaceTutorial.mContext,
							activity.mRecordFaceTutorial.containerView.findViewById(R.id.cameraControls_TV_counter),
							"2. " + activity.mRecordFaceTutorial.mContext.getString(
								R.string.tutorial_waitCounter,
								activity.mRecordFaceTutorial.containerId
							),
							activity.mRecordFaceTutorial.containerView
						)
					)
					activity.mRecordFaceTutorial.setThirdStep(
						activity.mRecordFaceTutorial.createStep(
							activity.mRecordFaceTutorial.mContext,
							activity.mRecordFaceTutorial.containerView.findViewById(R.id.cameraControls_fakeView),
							"3. " + activity.mRecordFaceTutorial.mContext.getString(R.string.tutorial_faceAngle),
							activity.mRecordFaceTutorial.containerView
						)
					)
					activity.mRecordFaceTutorial.setFourthStep(
						activity.mRecordFaceTutorial.createStep(
							activity.mRecordFaceTutorial.mContext,
							activity.mRecordFaceTutorial.containerView.findViewById(R.id.cameraControls_fakeView),
							activity.mRecordFaceTutorial.mContext.getString(R.string.tutorial_orientation),
							activity.mRecordFaceTutorial.containerView
						)
					)
					activity.setTutorialActive(true)
				}
			}
		}
	}

}
