/*
 * Shows a screen of tool tiles: one view turns endlessly while it is attached, and six image views
 * each launch a scan when tapped. inflateBinding supplies the layout binding and onBindingCreated
 * wires up the animator and every click handler on it. Each tap first asks ConsentHelper whether
 * consent is held; if it is, the scan starts at once, otherwise a consent dialog is requested with
 * one callback that runs the same scan and one that only logs. Five tiles open SourceFragment with
 * a ScanType, and the sixth builds a CoolDownConfig and starts a scanning activity through
 * CleanupMatrixWPService.
 */
package app.about;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import app.ui.binding5.NestedScrollImagesBinding;
import app.core.ui.dialog.flow.ConsentDialog;
import app.core.ui.dialog.flow.ConsentHelper;
import app.core.ui.base.AutoSizeBindingFragment;
import app.core.ui.base.TransitionType;
import app.codec3.StringDecoder;
import app.scan.ui.cooldown.model.CoolDownConfig;
import app.scan.ui.cooldown.model.Duration;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import defPackage.ConsentFragment;
import defPackage.SourceFragment;
import sdk.clean.api.ScanType;
import sdk.ktx.view.click.AbstractCache;
import sdk.logging.core.internal.Logger;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

public final class ToolsFragment extends AutoSizeBindingFragment<NestedScrollImagesBinding> {
    /**
     * Static factory holder, so callers create the fragment through
     * ToolsFragment.companion.newInstance().
     */
    public static final Companion companion = new Companion(null);

    @Override // app.core.ui.base.AutoSizeBindingFragment
    public boolean useStatusBarPadding() {
        // Returning false opts this screen out of the base class's status bar padding.
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored, and null is what the static field passes; this
         * constructor only delegates to the no-arg one.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker kotlinDefaultConstant) {
            this();
        }

        public final ToolsFragment newInstance() {
            // An empty Bundle is attached so getArguments returns a Bundle rather than null, even
            // though no keys are put in it.
            Bundle args = new Bundle();
            ToolsFragment fragment = new ToolsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override // app.core.ui.base.AutoSizeBindingFragment
    public NestedScrollImagesBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The one-argument inflate leaves container unused, so the root view is created without a
        // parent.
        NestedScrollImagesBinding binding = NestedScrollImagesBinding.inflate(inflater);
        return binding;
    }

    @Override // app.core.ui.base.AutoSizeBindingFragment
    public TransitionType getTransitionType() {
        return TransitionType.DEFAULT;
    }

    @Override // app.core.ui.base.AutoSizeBindingFragment
    public void onBindingCreated(final NestedScrollImagesBinding binding, Bundle savedInstanceState) {
        // The base setup runs first so the view is ready before the animator and listeners are
        // attached.
        super.onBindingCreated(binding, savedInstanceState);

        // The property name is decoded at runtime. The value runs from 0 to 359, not 360, so the
        // last frame of one loop and the first frame of the next are never the same angle.
        final ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.resource39, StringDecoder.decode("EQMRABocHzE="), 0.0f, 359.0f);
        rotation.setRepeatCount(-1); // -1 表示无限次重复
        // Each cycle lasts 2000 ms; with the linear interpolator the value moves about 359 / 2000
        // ≈ 0.18 per millisecond.
        rotation.setDuration(2 * 1000);
        rotation.setInterpolator(new LinearInterpolator()); // 匀速旋转
        // Started right away, before any attach event, so the isStarted guard below keeps an
        // attach from starting it a second time.
        rotation.start();
        // The animator repeats forever, so it is cancelled when the view leaves the window. cancel
        // makes isStarted false, which lets a later reattach start it again from 0.
        binding.resource39.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!rotation.isStarted()) {
                    rotation.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                rotation.cancel();
            }
        });

        ImageView imageView = binding.image2;
        // Each tile has the same shape: the lambda returns Unit.INSTANCE to satisfy the Kotlin
        // function type, and the trailing 1 and null are the arguments of the default-parameter
        // bridge.
        AbstractCache.setOnSingleClickListener$default(imageView, 0L, (View v) -> {
            // Consent is queried on every tap and not cached in this fragment.
            if (ConsentHelper.INSTANCE.hasConsent(requireContext())) {
                SourceFragment.Companion.start(requireContext(), ScanType.WECHAT);
            } else {
                // A new ConsentDialog is built from the host activity for each request.
                ConsentHelper.INSTANCE.requestConsent(
                        requireActivity(),
                        ConsentFragment.class,
                        new ConsentDialog(requireActivity()),
                        () -> {
                            // The first callback repeats the consented-branch action.
                            // requireContext throws IllegalStateException if the fragment is no
                            // longer attached when the callback runs.
                            SourceFragment.Companion.start(requireContext(), ScanType.WECHAT);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // The second callback starts no scan; it only logs a decoded message
                            // with no format arguments.
                            Logger.log(StringDecoder.decode("OInj+Ivw1brJ953xwYbI64buzYfz9pnG/TyRxduF7uGE1/g="), new Object[0]);
                            return Unit.INSTANCE;
                        }
                );
            }
            return Unit.INSTANCE;
        }, 1, (Object)null);
        // Same consent flow as the tile above; only the ScanType handed to SourceFragment differs.
        ImageView imageView2 = binding.image3;
        AbstractCache.setOnSingleClickListener$default(imageView2, 0L, (View v) -> {
            if (ConsentHelper.INSTANCE.hasConsent(requireContext())) {
                SourceFragment.Companion.start(requireContext(), ScanType.QQ);
            } else {
                ConsentHelper.INSTANCE.requestConsent(
                        requireActivity(),
                        ConsentFragment.class,
                        new ConsentDialog(requireActivity()),
                        () -> {
                            SourceFragment.Companion.start(requireContext(), ScanType.QQ);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Logger.log(StringDecoder.decode("OInj+Ivw1brJ953xwYbI64buzYfz9pnG/TyRxduF7uGE1/g="), new Object[0]);
                            return Unit.INSTANCE;
                        }
                );
            }
            return Unit.INSTANCE;
        }, 1, (Object)null);
        // Same flow again, here with ScanType.DOCUMENT.
        ImageView imageView3 = binding.image4;
        AbstractCache.setOnSingleClickListener$default(imageView3, 0L, (View v) -> {
            if (ConsentHelper.INSTANCE.hasConsent(requireContext())) {
                SourceFragment.Companion.start(requireContext(), ScanType.DOCUMENT);
            } else {
                ConsentHelper.INSTANCE.requestConsent(
                        requireActivity(),
                        ConsentFragment.class,
                        new ConsentDialog(requireActivity()),
                        () -> {
                            SourceFragment.Companion.start(requireContext(), ScanType.DOCUMENT);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Logger.log(StringDecoder.decode("OInj+Ivw1brJ953xwYbI64buzYfz9pnG/TyRxduF7uGE1/g="), new Object[0]);
                            return Unit.INSTANCE;
                        }
                );
            }
            return Unit.INSTANCE;
        }, 1, (Object)null);
        // Same flow, opening SourceFragment with ScanType.IMAGE.
        ImageView imageView4 = binding.image5;
        AbstractCache.setOnSingleClickListener$default(imageView4, 0L, (View v) -> {
            if (ConsentHelper.INSTANCE.hasConsent(requireContext())) {
                SourceFragment.Companion.start(requireContext(), ScanType.IMAGE);
            } else {
                ConsentHelper.INSTANCE.requestConsent(
                        requireActivity(),
                        ConsentFragment.class,
                        new ConsentDialog(requireActivity()),
                        () -> {
                            SourceFragment.Companion.start(requireContext(), ScanType.IMAGE);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Logger.log(StringDecoder.decode("OInj+Ivw1brJ953xwYbI64buzYfz9pnG/TyRxduF7uGE1/g="), new Object[0]);
                            return Unit.INSTANCE;
                        }
                );
            }
            return Unit.INSTANCE;
        }, 1, (Object)null);
        // Same flow, opening SourceFragment with ScanType.AUDIO.
        ImageView imageView5 = binding.resource72;
        AbstractCache.setOnSingleClickListener$default(imageView5, 0L, (View v) -> {
            if (ConsentHelper.INSTANCE.hasConsent(requireContext())) {
                SourceFragment.Companion.start(requireContext(), ScanType.AUDIO);
            } else {
                ConsentHelper.INSTANCE.requestConsent(
                        requireActivity(),
                        ConsentFragment.class,
                        new ConsentDialog(requireActivity()),
                        () -> {
                            SourceFragment.Companion.start(requireContext(), ScanType.AUDIO);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Logger.log(StringDecoder.decode("OInj+Ivw1brJ953xwYbI64buzYfz9pnG/TyRxduF7uGE1/g="), new Object[0]);
                            return Unit.INSTANCE;
                        }
                );
            }
            return Unit.INSTANCE;
        }, 1, (Object)null);
        ImageView imageView6 = binding.resource43;
        // This tile launches a different screen from the other five. It builds a config and calls
        // the service instead of opening SourceFragment.
        AbstractCache.setOnSingleClickListener$default(imageView6, 0L, (View v) -> {
            if (ConsentHelper.INSTANCE.hasConsent(requireContext())) {
                // Six Duration values, each wrapping a color int resolved from the current context
                // at tap time. The third uses accentColor and the other five use primaryColor.
                CoolDownConfig config = new CoolDownConfig(
                        new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                        new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                        new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.accentColor)),
                        new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                        new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                        new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor))
                );
                // The service is looked up on each tap rather than held in a field.
                CleanupMatrixWPService.Companion.getOrThrow().startPaidCoolDownScanningActivity(requireContext(), config);
            } else {
                ConsentHelper.INSTANCE.requestConsent(
                        requireActivity(),
                        ConsentFragment.class,
                        new ConsentDialog(requireActivity()),
                        () -> {
                            // The config is rebuilt inside the callback rather than shared with
                            // the branch above, so its colors are read from the context when the
                            // callback runs.
                            CoolDownConfig config2 = new CoolDownConfig(
                                    new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                                    new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                                    new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.accentColor)),
                                    new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                                    new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor)),
                                    new Duration(ContextCompat.getColor(requireContext(), ConfigTableSpec.primaryColor))
                            );
                            CleanupMatrixWPService.Companion.getOrThrow().startPaidCoolDownScanningActivity(requireContext(), config2);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // As with the other tiles, the second callback only logs, and no
                            // scanning activity is started.
                            Logger.log(StringDecoder.decode("OInj+Ivw1brJ953xwYbI64buzYfz9pnG/TyRxduF7uGE1/g="), new Object[0]);
                            return Unit.INSTANCE;
                        }
                );
            }
            return Unit.INSTANCE;
        }, 1, (Object)null);
    }

}
