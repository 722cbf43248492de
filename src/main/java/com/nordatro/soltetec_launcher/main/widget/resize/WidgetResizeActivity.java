/*
 * Lets the user grow or shrink one app widget in 70 dp steps and stores the resulting size offsets
 * separately for each screen orientation. onCreate sets up the view model, widget host and widget
 * manager, starts a coroutine in the lifecycle scope, and gives four image buttons a shared click
 * listener type, each with its own index. Each resize method computes a candidate delta and checks
 * it against a limit. If the delta passes, the method stores it, saves it through the view model
 * under the widget id for the current orientation, and calls applyWidgetSize. widgetView,
 * baseWidth and baseHeight must be set through their setters before any size is applied. Leaving
 * the screen, including by back, always finishes with RESULT_OK and the widget id.
 */
package com.nordatro.soltetec_launcher.main.widget.resize;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import com.nordatro.soltetec_launcher.R;
import app.data.latestapps.ViewIds;
import com.nordatro.soltetec_launcher.database.AppDatabase;
import app.widget.data.WidgetRepository;
import app.widget.host.LauncherWidgetHost;
import app.widget.host.LongPressWidgetHostView;
import app.widget.host.WidgetHostHolder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.widget.resize.FetchWidgetInfoAction;
import app.widget.resize.ResizeViewModel;
import app.widget.resize.ResizeViewModelFactory;
import app.widget.resize.ResizeWidgetIdProvider;

import java.util.HashMap;

import unnamed.WidgetResizeClickListener;

/**
 * Resize Widget Activity
 */
public final class WidgetResizeActivity extends AppCompatActivity {
    /**
     * Holds the reflective property reference for widgetID, filled once in the static block;
     * getWidgetID reads its single entry.
     */
    public static final KProperty[] delegates;
    /**
     * Created on first lookup; maps boxed view ids to views so repeated findCachedViewById calls
     * skip findViewById.
     */
    public HashMap viewCache;
    public AppWidgetManager appWidgetManager;
    public LauncherWidgetHost appWidgetHost;
    public ResizeViewModel viewModel;
    /**
     * Pixel offsets added to baseWidth and baseHeight; both start at 0, and through the resize
     * methods widthDelta may go negative while heightDelta stays at 0 or above.
     */
    public int widthDelta;
    public int heightDelta;
    public LongPressWidgetHostView widgetView;
    /**
     * Starting size in px of the widget view, set from outside through setBaseWidth and
     * setBaseHeight; every size limit and applyWidgetSize build on it.
     */
    public int baseWidth;
    public int baseHeight;
    /**
     * Computed on the first getWidgetID call, then reused for every save and for the returned
     * result.
     */
    public final Lazy widgetIdLazy = LazyKt.lazy(new ResizeWidgetIdProvider(this));

    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A view that findViewById did not find is stored as null, so this get returns null again
        // and the lookup repeats on each call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.widget_resize_activity);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        AppDatabase database = AppDatabase.Companion.getInstance(this);
        WidgetRepository repository = WidgetRepository.Companion.getInstance(database.getWidgetDetailDao());
        // The factory hands the repository to the view model; ViewModelProviders keeps the same
        // instance across configuration changes of this activity.
        ResizeViewModel model = ViewModelProviders.of(this, new ResizeViewModelFactory(repository)).get(ResizeViewModel.class);
        this.viewModel = model;
        this.appWidgetHost = WidgetHostHolder.Companion.getInstance(this);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        Intrinsics.checkExpressionValueIsNotNull(manager, "AppWidgetManager.getInstance(this)");
        this.appWidgetManager = manager;
        // Runs in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed; the action receives this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchWidgetInfoAction(this, null));
        ((ImageView) this.findCachedViewById(ViewIds.widgetResize_BTN_decreaseWidth)).setOnClickListener(new WidgetResizeClickListener(0, this));
        ((ImageView) this.findCachedViewById(ViewIds.widgetResize_BTN_increaseWidth)).setOnClickListener(new WidgetResizeClickListener(1, this));
        ((ImageView) this.findCachedViewById(ViewIds.widgetResize_BTN_decreaseHeight)).setOnClickListener(new WidgetResizeClickListener(2, this));
        ((ImageView) this.findCachedViewById(ViewIds.widgetResize_BTN_increaseHeight)).setOnClickListener(new WidgetResizeClickListener(3, this));
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass; it always goes through returnResult so the caller
        // gets the widget id.
        this.returnResult();
    }

    public final void returnResult() {
        Intent resultValue = new Intent();
        // The caller reads the widget id under this key; RESULT_OK is set even when no size was
        // changed.
        resultValue.putExtra("WIDGET_ID_RESIZE_EXTRA", this.getWidgetID());
        this.setResult(RESULT_OK, resultValue);
        this.finish();
    }

    public final int getWidgetID() {
        Lazy lazy = this.widgetIdLazy;
        KProperty property = delegates[0];
        return ((Number) lazy.getValue()).intValue();
    }

    public final int getStepSizePx() {
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // Converts 70 dp to px with rounding: at density 2.625, 70 × 2.625 + 0.5 = 184.25,
        // truncated to 184 px.
        return (int) (70 * resources.getDisplayMetrics().density + 0.5F);
    }

    /**
     * Only stores the value; unlike the resize methods, it neither saves it nor calls
     * applyWidgetSize.
     */
    public final void setWidthDelta(int widthDelta) {
        this.widthDelta = widthDelta;
    }

    public final void setHeightDelta(int heightDelta) {
        this.heightDelta = heightDelta;
    }

    public final boolean isLandscape() {
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Read on each call, so a rotation while this screen is open sends later saves to the
        // other orientation's values.
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final void decreaseWidth() {
        int newWidthDelta = this.widthDelta - this.getStepSizePx();
        // Width may fall below the base but must stay above 0. With a base of 300 px and a step of
        // 140, deltas of -140 and -280 give 160 and 20 px. A delta of -420 would give -120, so it
        // is refused with a toast and widthDelta stays unchanged.
        if (this.baseWidth + newWidthDelta <= 0) {
            Toast.makeText(this, this.getString(R.string.widget_min_width), Toast.LENGTH_SHORT).show();
        } else {
            // The field is updated before the save and the layout, so applyWidgetSize reads the
            // new value.
            this.widthDelta = newWidthDelta;
            if (this.isLandscape()) {
                ResizeViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                model.saveWidthLandscape(this.getWidgetID(), newWidthDelta);
            } else {
                ResizeViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                model.saveWidthPortrait(this.getWidgetID(), newWidthDelta);
            }

            this.applyWidgetSize();
        }
    }

    public final void increaseWidth() {
        // No upper limit is checked for width, so each press adds another step.
        int newWidthDelta = this.getStepSizePx() + this.widthDelta;
        this.widthDelta = newWidthDelta;
        if (this.isLandscape()) {
            ResizeViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            model.saveWidthLandscape(this.getWidgetID(), newWidthDelta);
        } else {
            ResizeViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            model.saveWidthPortrait(this.getWidgetID(), newWidthDelta);
        }

        this.applyWidgetSize();
    }

    public final void increaseHeight() {
        int newHeightDelta = this.getStepSizePx() + this.heightDelta;
        FrameLayout root = (FrameLayout) this.findCachedViewById(ViewIds.widgetResize_FL_root);
        Intrinsics.checkExpressionValueIsNotNull(root, "widgetResize_FL_root");
        // The root's current height is the cap; before the first layout pass it is 0, so every
        // increase is refused until then.
        int rootHeight = root.getHeight();
        // With a base of 200 px, delta 0, step 140 and a 400 px root, the first press gives 340
        // and is kept. The second would give 480, so it is refused.
        if (this.baseHeight + newHeightDelta > rootHeight) {
            Toast.makeText(this, this.getString(R.string.widget_max_height), Toast.LENGTH_SHORT).show();
        } else {
            this.heightDelta = newHeightDelta;
            if (this.isLandscape()) {
                ResizeViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                model.saveHeightLandscape(this.getWidgetID(), newHeightDelta);
            } else {
                ResizeViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                model.saveHeightPortrait(this.getWidgetID(), newHeightDelta);
            }

            this.applyWidgetSize();
        }
    }

    public final void decreaseHeight() {
        int newHeightDelta = this.heightDelta - this.getStepSizePx();
        // Unlike width, height never goes below its base. From a delta of 140 one press reaches 0,
        // and a further press would give -140, so it shows the minimum-height toast.
        if (newHeightDelta < 0) {
            Toast.makeText(this, this.getString(R.string.widget_min_height), Toast.LENGTH_SHORT).show();
        } else {
            this.heightDelta = newHeightDelta;
            if (this.isLandscape()) {
                ResizeViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                model.saveHeightLandscape(this.getWidgetID(), newHeightDelta);
            } else {
                ResizeViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                model.saveHeightPortrait(this.getWidgetID(), newHeightDelta);
            }

            this.applyWidgetSize();
        }
    }

    public final void applyWidgetSize() {
        AppWidgetHostView hostView = this.widgetView;
        if (hostView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWidgetView");
            throw null;
        }
        // Width and height in px are written into the view's current layout params, which are
        // handed back at the end so the new size gets laid out.
        ViewGroup.LayoutParams paramsForHost = hostView.getLayoutParams();
        int minWidth = this.baseWidth;
        int maxWidth = paramsForHost.width = minWidth + this.widthDelta;
        int minHeight = this.baseHeight;
        int maxHeight = paramsForHost.height = minHeight + this.heightDelta;
        AppWidgetHostView sizedView = this.widgetView;
        if (sizedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWidgetView");
            throw null;
        }

        // the sizes above are px, the widget takes dp; the width may be shrunk below the base
        float density = this.getResources().getDisplayMetrics().density;
        // With a base of 300 px, widthDelta -140 and density 2, the width is 160 px, so the
        // minimum and maximum widths are both 80 dp. The height's minimum stays at its base, while
        // its maximum adds heightDelta. Division truncates, so 301 px at density 2 becomes 150 dp.
        sizedView.updateAppWidgetSize(null, (int) (Math.min(minWidth, maxWidth) / density), (int) (minHeight / density), (int) (maxWidth / density), (int) (maxHeight / density));
        AppWidgetHostView laidOutView = this.widgetView;
        if (laidOutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWidgetView");
            throw null;
        }
        // setLayoutParams requests a new layout; changing only the fields of the params object
        // would not trigger one.
        laidOutView.setLayoutParams(paramsForHost);
    }

    public final AppWidgetManager getAppWidgetManager() {
        AppWidgetManager manager = this.appWidgetManager;
        // Throws UninitializedPropertyAccessException if read before onCreate has assigned the
        // manager; the host getter below works the same way.
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appWidgetManager");
            throw null;
        }
    }

    public final LauncherWidgetHost getAppWidgetHost() {
        LauncherWidgetHost host = this.appWidgetHost;
        if (host != null) {
            return host;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appWidgetHost");
            throw null;
        }
    }

    public final int getWidthDelta() {
        return this.widthDelta;
    }

    public final int getHeightDelta() {
        return this.heightDelta;
    }

    /**
     * Same guard as the inline checks in the resize methods: an unset view model throws instead of
     * returning null.
     */
    public final ResizeViewModel getViewModel() {
        ResizeViewModel model = this.viewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    public final LongPressWidgetHostView getWidgetView() {
        LongPressWidgetHostView view = this.widgetView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mWidgetView");
            throw null;
        }
    }

    public final void setWidgetView(LongPressWidgetHostView widgetView) {
        // A null argument is refused with an exception, so once set, widgetView can never be
        // cleared through this setter.
        if (widgetView != null) {
            this.widgetView = widgetView;
        } else {
            Intrinsics.checkNotNullParameter(widgetView, "<set-?>");
            throw null;
        }
    }

    public final int getBaseWidth() {
        return this.baseWidth;
    }

    /**
     * Plain setters for the bases; a new base takes effect at the next limit check or
     * applyWidgetSize call.
     */
    public final void setBaseWidth(int baseWidth) {
        this.baseWidth = baseWidth;
    }

    public final int getBaseHeight() {
        return this.baseHeight;
    }

    public final void setBaseHeight(int baseHeight) {
        this.baseHeight = baseHeight;
    }

    static {
        // Property metadata for the lazily delegated widgetID
        KProperty[] properties = new KProperty[1];
        // Describes the widgetID property by name and by a getter signature returning int, for the
        // delegates array.
        PropertyReference1Impl widgetIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WidgetResizeActivity.class), "widgetID", "getWidgetID()I");
        Reflection.property1(widgetIdProperty);
        properties[0] = widgetIdProperty;
        delegates = properties;
    }
}
