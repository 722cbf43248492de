package app.soltetec.coroutine;

import android.graphics.ImageFormat;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.Display;
import android.widget.FrameLayout;

import b.e.a.a.Q;
import b.e.b.D;
import b.e.b.G;
import b.e.b.Oa;
import b.e.b.S;
import b.e.b.Sa;
import b.e.b.Va;
import b.e.b.Wa;
import b.e.b.ga;
import b.e.b.ka;
import b.e.b.va;
import b.e.b.vb;

import c.c.a.b_2;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the container's new display rotation to the preview and image analysis use cases.
 */
public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    public final LockMainActivity activity;

    public DisplayRotationListener(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisplayChanged(int displayId) {
        FrameLayout container = LockMainActivity.getContainer(activity);
        if (displayId == LockMainActivity.getSelectedIndex(activity)) {
            StringBuilder builder = new StringBuilder("ROTATION CHANGED: ");
            Display display = container.getDisplay();
            Intrinsics.checkExpressionValueIsNotNull(display, "container.display");
            builder.append(display.getRotation());
            b_2.a(builder.toString());
            Va preview = LockMainActivity.getPreview(activity);
            if (preview != null) {
                Display display2 = container.getDisplay();
                Intrinsics.checkExpressionValueIsNotNull(display2, "container.display");
                int rotation = display2.getRotation();
                int currentRotation = ((va) preview.f).b(-1);
                if (currentRotation == -1 || currentRotation != rotation) {
                    Sa sa = preview.j.a;
                    S.b_2<Integer> rotationOption = va.b_4;
                    Integer valueOf = rotation;

                    sa.b_4.put(rotationOption, valueOf);
                    Wa build = preview.j.build();
                    vb vbVar = build;
                    b.e.a.a.x manager = (b.e.a.a.x) G.c();
                    if (manager.c_4) {
                        String cameraId = manager.a(vbVar);
                        Q q = manager.b_4.get(cameraId);
                        if (q == null) {
                            StringBuilder sb = new StringBuilder("Fail to find supported surface info - CameraId:");
                            sb.append(cameraId);
                            throw new IllegalArgumentException(sb.toString());
                        }

                        boolean isLegacyOnApi21 = q.l == 2 && Build.VERSION.SDK_INT == 21;

                        if (isLegacyOnApi21) {
                            b.e.a.a.x manager2 = (b.e.a.a.x) G.c();
                            if (manager2.c_4) {
                                String cameraId2 = manager2.a(vbVar);
                                Q q2 = manager2.b_4.get(cameraId2);
                                if (q2 == null) {
                                    StringBuilder sb2 = new StringBuilder("Fail to find supported surface info - CameraId:");
                                    sb2.append(cameraId2);
                                    throw new IllegalArgumentException(sb2.toString());
                                }

                                Rational rational = null;
                                if (q2.l == 2 && Build.VERSION.SDK_INT == 21) {
                                    Size size = q2.a(ImageFormat.JPEG);
                                    rational = q2.a(new Rational(size.getWidth(), size.getHeight()), build.b(0));
                                }

                                Wa.a_2 configBuilder = Wa.a_2.a(build);
                                configBuilder.a(rational);
                                build = configBuilder.build();
                                vbVar = build;
                            } else {
                                throw new IllegalStateException("CameraDeviceSurfaceManager is not initialized.");
                            }
                        }

                        vb.a_2 defaults = preview.a(build.a((G.c_2) null));
                        if (defaults == null) {
                            Log.w("UseCase", "No default configuration available. Relying solely on user-supplied options.");
                        } else {
                            for (S.b_2 option : build.a()) {
                                ((Oa) defaults.a()).b_4.put(option, build.b(option));
                            }
                            vbVar = defaults.build();
                        }
                        preview.f = vbVar;
                        Va.d_2 outputListener = preview.l;
                        if (outputListener != null) {
                            b.e.b.i pair = (b.e.b.i) outputListener;
                            preview.a(pair.a, pair.b);
                        }
                    } else {
                        throw new IllegalStateException("CameraDeviceSurfaceManager is not initialized.");
                    }
                }
            }
            ga imageAnalysis = LockMainActivity.getImageAnalysis(activity);
            if (imageAnalysis != null) {
                Display display3 = container.getDisplay();
                Intrinsics.checkExpressionValueIsNotNull(display3, "container.display");
                int rotation2 = display3.getRotation();
                ka kaVar = (ka) imageAnalysis.f;
                int currentRotation2 = kaVar.b(-1);
                if (currentRotation2 == -1 || currentRotation2 != rotation2) {
                    imageAnalysis.l.a.b_4.put(va.b_4, Integer.valueOf(rotation2));
                    ka build2 = imageAnalysis.l.build();
                    vb vbVar2 = build2;
                    vb.a_2 defaults2 = imageAnalysis.a(build2.a((G.c_2) null));
                    if (defaults2 == null) {
                        Log.w("UseCase", "No default configuration available. Relying solely on user-supplied options.");
                    } else {
                        for (S.b_2 option2 : build2.a()) {
                            ((Oa) defaults2.a()).b_4.put(option2, build2.b(option2));
                        }
                        vbVar2 = defaults2.build();
                    }
                    imageAnalysis.f = vbVar2;
                    try {
                        if (false) {
                            throw (D) null;
                        }
                        imageAnalysis.d(G.a(kaVar));
                    } catch (D exception) {
                        Log.w("ImageAnalysis", "Unable to get camera id for the camera device config.");
                    }
                }
            }
        }
    }

    @Override
    public void onDisplayAdded(int i) {
    }

    @Override
    public void onDisplayRemoved(int i) {
    }
}
