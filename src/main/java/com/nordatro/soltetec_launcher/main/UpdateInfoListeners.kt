package com.nordatro.soltetec_launcher.main

import com.google.android.play.core.appupdate.AppUpdateInfo

// MainActivity's names for the update listeners, whose decompiled classes keep a type parameter
typealias AppUpdateInfoListener = app.launcher.home.AppUpdateSuccessListener<AppUpdateInfo>
typealias PendingUpdateInfoListener = app.launcher.home.FlexibleUpdateSuccessListener<AppUpdateInfo>
