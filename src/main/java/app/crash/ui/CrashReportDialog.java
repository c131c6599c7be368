package app.crash.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import org.crashrecovery.service.CrashDetailsActivity;

import app.archive.CacheArchive;
import app.archive.CacheFiles;
import app.archive.PrefsHelper;
import app.codec3.StringDecoder;
import crash.api.ViewIds;

public class CrashReportDialog extends DialogFragment
{

    public ItemInfo info;

    public int type;

    public static void show(Activity activity, ItemInfo info)
    {
        showDialog(activity, 1, info);
    }

    public static void showExit(Activity activity, ItemInfo info)
    {
        showDialog(activity, 2, info);
    }

    public static void showDialog(Activity activity, int type, ItemInfo info)
    {
        if (activity == null || activity.isFinishing())
        {
            return;
        }
        DialogFragment dialog = new CrashReportDialog();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(""), info);
        args.putInt(StringDecoder.decode(""), type);
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), StringDecoder.decode("") + type);
    }

    @Override
    public void dismiss()
    {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null)
        {
            info = arguments.getParcelable(StringDecoder.decode(""));
            type = arguments.getInt(StringDecoder.decode(""));
        }
        if (info == null && savedInstanceState != null)
        {
            Bundle bundle = savedInstanceState.getBundle(StringDecoder.decode(
                    ""));
            if (bundle != null)
            {
                info = bundle.getParcelable(StringDecoder.decode(""));
                type = bundle.getInt(StringDecoder.decode(""));
            }
        }
        if (info == null)
        {
            Activity activity = getActivity();
            if (activity != null)
            {
                activity.finish();
            }
            else
            {
                System.exit(0);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog;
        if (1 == type)
        {
            dialog = buildReportDialog();
        }
        else if (2 == type)
        {
            dialog = buildExitDialog();
        }
        else
        {
            dialog = buildRestartDialog(3 == type);
        }
        setCancelable(false);
        if (dialog == null)
        {
            System.exit(0);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(""), info);
        bundle.putInt(StringDecoder.decode(""), type);
        outState.putBundle(StringDecoder.decode(""), bundle);
    }

    public final Dialog buildRestartDialog(boolean withSqlLite)
    {
        final Activity activity = getActivity();
        if (activity == null || info == null)
        {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ViewIds.titleId);
        builder.setMessage(getString(withSqlLite ? ViewIds.restartTextId : ViewIds.textId, info.label));
        builder.setPositiveButton(ViewIds.restartButtonId, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dismiss();
                Context context = activity;  
                try
                {
                    Intent intent = context.getPackageManager().
                            getLaunchIntentForPackage(context.getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                catch (Exception e)
                {
                    // relaunch is best effort; the process is killed either way
                }
                killApp(CrashReportDialog.this);  
            }
        });
        builder.setNegativeButton(ViewIds.closeButtonId, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dismiss();
                killApp(CrashReportDialog.this);  
            }
        });
        return builder.create();
    }

    public final Dialog buildExitDialog()
    {
        Activity activity = getActivity();
        if (activity == null)
        {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ViewIds.titleId);
        builder.setMessage(ViewIds.exitTextId);
        builder.setNegativeButton(ViewIds.exitButtonId, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dismiss();
                getActivity().finish();
            }
        });
        return builder.create();
    }

    public final void finishAndKill()
    {
        getActivity().finish();
        android.os.Process.killProcess(android.os.Process.myPid());  
    }

    public final Dialog buildReportDialog()
    {
        final Activity activity = getActivity();
        if (activity == null || info == null)
        {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ViewIds.titleId);
        builder.setMessage(getString(ViewIds.reportTextId, info.label));
        builder.setPositiveButton(ViewIds.reportButtonId, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dismiss();
                PrefsHelper.setBoolean(activity, true);
                CrashReportDialog.showExit(activity, getInfo(CrashReportDialog.this));
                LoadTask task = new LoadTask(activity, getInfo(CrashReportDialog.this));
                task.execute();
            }
        });
        builder.setNeutralButton(getString(ViewIds.detailsButtonId), new DialogInterface.OnClickListener()
        {

            @Override
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(getActivity(), CrashDetailsActivity.class);
                intent.putExtra(StringDecoder.decode(""),
                        getInfo(CrashReportDialog.this).label);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(ViewIds.ignoreButtonId, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dismiss();
                cleanupAndKill(activity, getInfo(CrashReportDialog.this).archive);
                getActivity().finish();
            }
        });
        return builder.create();
    }

    public static ItemInfo getInfo(CrashReportDialog dialog)
    {
        return dialog.info;
    }

    public static void cleanupAndKill(final Context context, final CacheArchive archive)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                if (archive != null)
                {
                    archive.delete();
                }
                CacheFiles.purge(context);
                PrefsHelper.remove(context);
                try
                {
                    Thread.sleep(2000L);
                }
                catch (InterruptedException e)
                {
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }).start();
    }

    public static void killApp(CrashReportDialog dialog)
    {
        dialog.finishAndKill();
    }
}
