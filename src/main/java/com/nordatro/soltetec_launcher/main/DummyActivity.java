package com.nordatro.soltetec_launcher.main;

import b.b.a.m;

public final class DummyActivity extends m {
}
