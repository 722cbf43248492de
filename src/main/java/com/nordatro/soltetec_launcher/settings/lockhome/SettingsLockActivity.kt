/*
 * Builds the face lock's settings screen and routes its events to helper classes that are given
 * this activity. onCreate binds four LiveData of LockSettingsViewModel to SettingsLockObserver
 * instances told apart by an index, attaches index-numbered and dialog-opening listeners to the
 * switches and buttons, builds four dialogs in setupDialogs and launches LoadCascadesCoroutine.
 * The public fields keep the dialog widgets and the settings strings reachable by any holder of
 * this activity. Training runs LockMainActivity for a result, the camera permission goes through
 * the companion's helpers, and mode names what to start once it is granted.
 */
package com.nordatro.soltetec_launcher.settings.lockhome

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.data.latestapps.AppPrefs
import app.soltetec.settings.detection.*
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.debug.AlignImage
import com.nordatro.soltetec_launcher.debug.AnalyzerResult
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import kotlinx.coroutines.launch
import unnamed.SettingsClickListener
import unnamed.SettingsLockCheckListener
import unnamed.SettingsLockObserver
import java.io.File

/**
 * The face lock's settings: recording and testing the face, the lock, glasses and device-lock switches, the
 * detection and recognition methods, the minimum confidence and the number of faces recorded.
 */
class SettingsLockActivity : AppCompatActivity() {
    /**
     * Both are set in onCreate before any listener is attached.
     */
    lateinit var sharedPrefs: AppPrefs
    lateinit var viewModel: LockSettingsViewModel
    // helper image assets, one list of "helperimages/<class>/<file>" paths per class (listAssetsOf)
    val assetPaths = ArrayList<List<String>>()
    /**
     * Method names and file paths held as strings, empty until assigned.
     */
    var currentFaceDetectionMethod = ""
    var currentFaceRecognitionMethod = ""
    var faceDetectionDefaultPath = ""
    var faceDetectionAlt1Path = ""
    var faceDetectionAlt2Path = ""
    var faceDetectionAlt3Path = ""
    var eyeDetectionNoGlassesPath = ""
    var eyeDetectionWithGlassesPath = ""
    // the mode to start once the camera permission is granted
    private var mode = ""
    /**
     * Widgets of the four dialogs, bound by setupDialogs during onCreate, so they exist before any
     * click handler can run.
     */
    lateinit var faceDetectionRadioGroup: RadioGroup
    lateinit var faceDetectionRadioA: RadioButton
    lateinit var faceDetectionRadioB: RadioButton
    lateinit var faceDetectionRadioC: RadioButton
    lateinit var faceDetectionRadioD: RadioButton
    lateinit var faceDetectMethodDialog: AlertDialog
    lateinit var faceRecognitionRadioGroup: RadioGroup
    lateinit var faceRecognitionRadioA: RadioButton
    lateinit var faceRecognitionRadioB: RadioButton
    lateinit var faceRecognitionRadioC: RadioButton
    lateinit var faceRecognitionMethodDialog: AlertDialog
    lateinit var faceRecognitionSensitivitySeekbar: SeekBar
    lateinit var faceRecognitionSensitivitySeekbarValue: TextView
    lateinit var faceRecognitionSensitivityDialog: AlertDialog
    lateinit var trainerSizeSeekbar: SeekBar
    lateinit var trainerSizeValue: TextView
    lateinit var trainerSizeDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_lock_activity)
        sharedPrefs = AppPrefs.getInstance(this)
        viewModel = ViewModelProviders.of(this, LockSettingsViewModelFactory())[LockSettingsViewModel::class.java]
        // The index picks each observer's reaction. Observing with this activity as owner delivers
        // values only while it is started and drops the observers on destroy.
        viewModel.faceRecognitionStatus.observe(this, SettingsLockObserver<Boolean>(0, this))
        viewModel.lockEnabled.observe(this, SettingsLockObserver<Boolean>(1, this))
        viewModel.faceDetectionStatus.observe(this, SettingsLockObserver<Boolean>(2, this))
        viewModel.dialogShown.observe(this, SettingsLockObserver<Boolean>(3, this))
        // Check listeners and click listeners number their cases independently, so index 0 here is
        // unrelated to observer 0.
        findViewById<Switch>(R.id.settingsLockMain_SWITCH_toggleState).setOnCheckedChangeListener(SettingsLockCheckListener(0, this))
        findViewById<Switch>(R.id.settingsLockMain_SWITCH_toggleGlasses).setOnCheckedChangeListener(SettingsLockCheckListener(1, this))
        // The device-lock switch gets the KeyguardManager along with this activity.
        findViewById<Switch>(R.id.settingsLockMain_SWITCH_toggleDefaultLock).setOnCheckedChangeListener(
            DeviceLockToggleListener(this, getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager))
        findViewById<View>(R.id.settingsLockMain_BTN_doTest).setOnClickListener(SettingsClickListener(0, this))
        findViewById<View>(R.id.settingsLockMain_BTN_secureApps).setOnClickListener(SettingsClickListener(1, this))
        findViewById<View>(R.id.settingsLockMain_BTN_doTrain).setOnClickListener(SettingsClickListener(2, this))
        findViewById<View>(R.id.settingsLockMain_BTN_faceDetectMethod).setOnClickListener(FaceDetectionDialogOpener(this))
        findViewById<View>(R.id.settingsLockMain_BTN_faceRecogMethod).setOnClickListener(FaceRecognitionDialogOpener(this))
        findViewById<View>(R.id.settingsLockMain_BTN_minConfidence).setOnClickListener(MinConfidenceDialogOpener(this))
        findViewById<View>(R.id.settingsLockMain_BTN_trainerSize).setOnClickListener(TrainerSizeDialogOpener(this))
        // Runs after the click listeners are set, but no click can arrive before onCreate returns,
        // so the dialogs exist when an opener runs.
        setupDialogs()
        // Launched in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { LoadCascadesCoroutine(this@SettingsLockActivity).invoke() }
    }

    private fun setupDialogs() {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied; the
        // dialog supplies the container.
        val detection = layoutInflater.inflate(R.layout.settings_face_detection_method, null)
        faceDetectionRadioGroup = detection.findViewById(R.id.faceDetectionMethod_RG_chooseMethod)
        faceDetectionRadioA = detection.findViewById(R.id.faceDetectionMethod_RB_methodDefault)
        faceDetectionRadioB = detection.findViewById(R.id.faceDetectionMethod_RB_alt1)
        faceDetectionRadioC = detection.findViewById(R.id.faceDetectionMethod_RB_alt2)
        faceDetectionRadioD = detection.findViewById(R.id.faceDetectionMethod_RB_alt3)
        // Each dialog gets its own confirm listener bound to this activity, while the cancel
        // listeners are shared instances.
        faceDetectMethodDialog = dialog(R.string.face_detection_method, detection, FaceDetectionConfirmListener(this), DetectionCancelListener.instance)
        val recognition = layoutInflater.inflate(R.layout.settings_face_recognition_method, null)
        faceRecognitionRadioGroup = recognition.findViewById(R.id.faceRecognitionMethod_RG_chooseMethod)
        faceRecognitionRadioA = recognition.findViewById(R.id.faceRecognitionMethod_RB_methodLBPH)
        faceRecognitionRadioB = recognition.findViewById(R.id.faceRecognitionMethod_RB_methodFisher)
        faceRecognitionRadioC = recognition.findViewById(R.id.faceRecognitionMethod_RB_methodEigen)
        faceRecognitionMethodDialog = dialog(R.string.face_recognition_method, recognition, FaceRecognitionConfirmListener(this), RecognitionCancelListener.instance)
        val sensitivity = layoutInflater.inflate(R.layout.settings_recognizer_sensitivity, null)
        faceRecognitionSensitivitySeekbar = sensitivity.findViewById(R.id.settingsRecognizerSensitivity_SB)
        faceRecognitionSensitivitySeekbarValue = sensitivity.findViewById(R.id.settingsRecognizerSensitivity_seekbarValue)
        faceRecognitionSensitivitySeekbar.setOnSeekBarChangeListener(MinConfidenceSeekBarListener(this))
        faceRecognitionSensitivityDialog = dialog(R.string.minimum_confidence, sensitivity, MinConfidenceConfirmListener(this), MinConfidenceCancelListener.instance)
        val trainer = layoutInflater.inflate(R.layout.settings_trainer_size, null)
        trainerSizeSeekbar = trainer.findViewById(R.id.settingsTrainerSize_SB)
        trainerSizeValue = trainer.findViewById(R.id.settingsTrainerSize_TV_seekbarValue)
        trainerSizeSeekbar.setOnSeekBarChangeListener(TrainerSizeSeekBarListener(this))
        trainerSizeDialog = dialog(R.string.trainer_size, trainer, TrainerSizeConfirmListener(this), TrainerSizeCancelListener.instance)
    }

    /**
     * create builds the dialog without showing it.
     */
    private fun dialog(title: Int, view: View, ok: DialogInterface.OnClickListener, cancel: DialogInterface.OnClickListener) =
        AlertDialog.Builder(this).setTitle(title).setView(view).setPositiveButton(android.R.string.ok, ok)
            .setNegativeButton(android.R.string.cancel, cancel).create()

    /**
     * Remembered for onRequestPermissionsResult and not cleared there.
     */
    fun setMode(mode: String) {
        this.mode = mode
    }

    /**
     * Started without asking for a result, unlike training.
     */
    fun startTestMode() {
        startActivity(Intent(this, LockMainActivity::class.java).putExtra("SELECTED_MODE", "FEATURE_TEST"))
    }

    /**
     * The result comes back to onActivityResult under TRAIN_REQUEST.
     */
    fun startTrainMode() {
        startActivityForResult(Intent(this, LockMainActivity::class.java).putExtra("SELECTED_MODE", "FEATURE_TRAIN"), TRAIN_REQUEST)
    }

    // A recorded face belongs to the detection and recognition methods it was recorded with.
    fun deleteTrainerImages() {
        // deleteFaceData runs in the activity's lifecycle scope and stops if the activity is
        // destroyed.
        lifecycleScope.launch { deleteFaceData() }
    }

    // Copies an asset into dir and stores the copy's path under prefKey.
    fun copyAssetToFile(dir: File, asset: String, prefKey: String) {
        // The asset path is kept under dir, e.g. "a/b.xml" becomes dir/a/b.xml, so that parent
        // folder must already exist or opening the output throws.
        val file = File(dir, asset)
        // use closes both streams, also when the copy fails.
        assets.open(asset).use { input -> file.outputStream().use { input.copyTo(it) } }
        sharedPrefs.setStringPref(prefKey, file.absolutePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs both the train request code and a true FACE_DATA_AVAILABLE_RESULT extra; a result
        // with no data changes nothing.
        if (requestCode == TRAIN_REQUEST && data?.getBooleanExtra("FACE_DATA_AVAILABLE_RESULT", false) == true) {
            // Assigned through value, which requires the main thread, where this callback runs.
            viewModel.faceRecognitionStatusMutable.value = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any permission result, whatever its request code, starts training here once the camera
        // is granted and mode is FEATURE_TRAIN; other modes start nothing.
        if (checkPermissions(this) && mode == "FEATURE_TRAIN") startTrainMode()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.settings_lock_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true, and any other id goes to the superclass.
        when (item.itemId) {
            R.id.action_deleteTrainerImage -> deleteTrainerImages()
            R.id.action_alignImage -> startActivity(Intent(this, AlignImage::class.java))
            R.id.action_showAnalyzerResult -> startActivity(Intent(this, AnalyzerResult::class.java))
            // Launched in the lifecycle scope; the item returns true at once without waiting for
            // it.
            R.id.action_logHelperImageSizeInternal -> lifecycleScope.launch { CountHelperImagesCoroutine(this@SettingsLockActivity).invoke() }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        /**
         * Request codes for this activity's own result and permission calls.
         */
        private const val TRAIN_REQUEST = 6251
        private const val CAMERA_REQUEST = 6252

        /**
         * Only the camera permission is checked.
         */
        @JvmStatic
        fun checkPermissions(activity: SettingsLockActivity): Boolean =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        /**
         * The answer arrives in onRequestPermissionsResult.
         */
        @JvmStatic
        fun requestRequiredPermissions(activity: SettingsLockActivity) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }

        @JvmStatic
        fun listAssetsOf(activity: SettingsLockActivity, path: String) {
            // Cleared first, so repeated calls replace the lists instead of appending to them.
            activity.assetPaths.clear()
            // a folder on Android lists its entries ("1"); Robolectric's asset manager lists the files below it ("1/1.png")
            for (folder in activity.assets.list(path).orEmpty().map { it.substringBefore('/') }.distinct()) {
                val files = activity.assets.list("$path/$folder").orEmpty()
                // Empty folders add no list, so a list's index need not match its folder's
                // position. For example, folder "1" holding "a.png" under "helperimages" gives
                // ["helperimages/1/a.png"].
                if (files.isNotEmpty()) activity.assetPaths.add(files.map { "$path/$folder/$it" })
            }
        }
    }
}
