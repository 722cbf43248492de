package app.data.latestapps

// Kotlin callers write CascadeFiles.instance.faceCascadeFiles; the lists are static and instance is null
val CascadeFiles?.faceCascadeFiles: List<String>
    get() = CascadeFiles.getFaceCascadeFiles()

val CascadeFiles?.eyeCascadeFiles: List<String>
    get() = CascadeFiles.getEyeCascadeFiles()
