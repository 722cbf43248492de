/*
 * Holds four Boolean flags for the lock settings screen. Each flag is exposed twice: a
 * MutableLiveData that handlers such as DeviceLockToggleListener write, and a read-only LiveData
 * field pointing at the same object for observers. Nothing is assigned at construction, so every
 * value reads null until first set. Callers that compare with areEqual therefore treat null as
 * neither true nor false.
 */
package app.soltetec.settings.detection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LockSettingsViewModel extends ViewModel {

    public final MutableLiveData<Boolean> lockEnabledMutable = new MutableLiveData<>();
    /**
     * This is the same instance typed as LiveData, so values set through the mutable field reach
     * its observers.
     */
    public final LiveData<Boolean> lockEnabled = lockEnabledMutable;
    public final MutableLiveData<Boolean> faceDetectionStatusMutable = new MutableLiveData<>();
    public final LiveData<Boolean> faceDetectionStatus = faceDetectionStatusMutable;
    public final MutableLiveData<Boolean> faceRecognitionStatusMutable = new MutableLiveData<>();
    public final LiveData<Boolean> faceRecognitionStatus = faceRecognitionStatusMutable;
    public final MutableLiveData<Boolean> dialogShownMutable = new MutableLiveData<>();
    public final LiveData<Boolean> dialogShown = dialogShownMutable;
    public final LiveData<Boolean> getDialogShown() {
        return this.dialogShown;
    }

    public final LiveData<Boolean> getFaceDetectionStatus() {
        return this.faceDetectionStatus;
    }

    public final LiveData<Boolean> getFaceRecognitionStatus() {
        return this.faceRecognitionStatus;
    }

    public final MutableLiveData<Boolean> getDialogShownMutable() {
        return this.dialogShownMutable;
    }

    public final MutableLiveData<Boolean> getFaceDetectionStatusMutable() {
        return this.faceDetectionStatusMutable;
    }

    public final MutableLiveData<Boolean> getFaceRecognitionStatusMutable() {
        return this.faceRecognitionStatusMutable;
    }

    public final MutableLiveData<Boolean> getLockEnabledMutable() {
        return this.lockEnabledMutable;
    }


}
