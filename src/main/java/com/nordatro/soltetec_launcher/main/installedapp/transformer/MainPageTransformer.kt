package com.nordatro.soltetec_launcher.main.installedapp.transformer

// MainActivity imports the pager's page transformer under this name
typealias MainPageTransformer = app.widget.transform.ZoomOutPageTransformer
