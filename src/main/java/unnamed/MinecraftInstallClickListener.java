/*
 * Handles clicks for three DetailFragment buttons, with the action code choosing the behaviour.
 * Action 0 installs the current skin into Minecraft, or opens the game's store page if it is not
 * installed. Action 1 exports the skin, and action 2 goes back. Actions 0 and 1 both need
 * WRITE_EXTERNAL_STORAGE. Without it they only request the permission, with request codes 1021 and
 * 1022, and do nothing more on that click. The fragment is stored as Object and cast on each
 * click, so a non-DetailFragment fails with ClassCastException for every action.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.detail.DetailFragment;

import renvanix.skn.mncrft.ui.adapters.Skin;

import skin.export.SkinPackExporter;

import kotlin.jvm.internal.Intrinsics;

public final class MinecraftInstallClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DetailFragment detail = (DetailFragment) this.fragment;
                Activity activity = detail.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                PackageManager packageManager = activity.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "requireActivity().packageManager");
                // The install check takes the fragment and its activity's PackageManager. Only
                // this branch goes on to the permission check and the export.
                if (DetailFragment.isMinecraftInstalled(detail, packageManager)) {
                    if (ContextCompat.checkSelfPermission(detail.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Both branches make the same request with code 1021, so the rationale
                        // check does not change what happens.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(detail.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            detail.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1021);
                        } else {
                            detail.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1021);
                        }
                    } else {
                        Context context = detail.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        Skin skin = detail.currentSkin;
                        if (skin != null) {
                            // The pack is built from the context and the skin's name, and the
                            // exporter's result goes straight to launchGame.
                            detail.launchGame(SkinPackExporter.exportSkinPack(context, skin.getName()));
                        } else {
                            // currentSkin behaves like an unset lateinit property. This call
                            // always throws, so the next line is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("currentSkin");
                            throw null;
                        }
                    }
                } else {
                    // Game not installed: open its Play Store page, falling back to the web page
                    Context context = detail.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    try {
                        // When the Play Store app has a launch intent, it is pointed at the
                        // store's URL handler activity with the game's market URI. Otherwise a
                        // plain ACTION_VIEW market intent is used.
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
                        if (intent != null) {
                            intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                            intent.setData(Uri.parse("market://details?id=com.mojang.minecraftpe"));
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mojang.minecraftpe"));
                        }
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Used only when startActivity above throws ActivityNotFoundException.
                        // This second startActivity is not itself caught.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));
                    }
                }
                break;
            }
            case 1: {
                // The activity serves as the context here, where action 0 uses requireContext.
                if (ContextCompat.checkSelfPermission(((DetailFragment) this.fragment).requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(((DetailFragment) this.fragment).requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ((DetailFragment) this.fragment).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1022);
                    } else {
                        ((DetailFragment) this.fragment).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1022);
                    }
                } else {
                    // Runs only once the permission is already granted. Without it, a click only
                    // triggers the 1022 request.
                    DetailFragment.exportSkinNow((DetailFragment) this.fragment);
                }
                break;
            }
            // Needs only requireActivity, with no permission or skin involved.
            case 2: {
                ((DetailFragment) this.fragment).requireActivity().onBackPressed();
                break;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * The action is not checked here, so an unknown code fails only when clicked, through the
     * default throw.
     */
    public MinecraftInstallClickListener(int action, Object fragment) {
        super();
        this.action = action;
        this.fragment = fragment;
    }
}
