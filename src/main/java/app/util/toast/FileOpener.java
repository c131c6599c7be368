package app.util.toast;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import app.codec3.StringDecoder;
import app.core.ui.base.StringIds;
import androidx.core.content.FileProvider;

public class FileOpener {

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    // Returns the MIME type derived from the file name's extension.
    public static String getFileExtension(File file) {

        String notFound = StringDecoder.decode("");

        String path = file.getName();
        int extensionPos = path.lastIndexOf('.');

        if (extensionPos <= 0)
            return notFound;

        path = path.substring(extensionPos + 1);
        path = path.toLowerCase(Locale.US);
        if (TextUtils.isEmpty(path))
            return notFound;

        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path);
    }

    public static void tryOpenFile(final Context context, File file) {

        try {

            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String mimeType = getFileExtension(file);

            int sdk = Build.VERSION.SDK_INT;

            if (sdk >= Build.VERSION_CODES.M) {
                Uri uri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + StringDecoder.decode(""),
                        file
                );

                intent.setDataAndType(uri, mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri uri = Uri.fromFile(file);
                intent.setDataAndType(uri, mimeType);
            }


            if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {

                context.startActivity(intent);

            } else {

                try {

                    openFileCompat(context, file);

                } catch (Exception ex) {

                    ToastHelper.showRes(context, StringIds.errorMessage, Toast.LENGTH_LONG);
                }

            }


        } catch (Throwable ex) {
            ToastHelper.showRes(context, StringIds.errorMessage, Toast.LENGTH_LONG);
        }

    }


    public static void openFileViaProvider(Context context, File file) {

        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + StringDecoder.decode(""),
                file
        );

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setDataAndType(uri, StringDecoder.decode(""));
        context.startActivity(intent);

    }

    public static void openFileCompat(Context context, File file) {

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.N) {

            openFileViaProvider(context, file);

        } else {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setDataAndType(Uri.parse(StringDecoder.decode("") + file.getPath()),
                    StringDecoder.decode(""));

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }

    }

    public static void openUri(final Context context, Uri uri) {

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String mimeType = getUriExtension(context, uri);

        int sdk = Build.VERSION.SDK_INT;


        intent.setDataAndType(uri, mimeType);
        if (sdk >= Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }


        if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {

            try {
                context.startActivity(intent);
            } catch (Throwable ignore) {
            }

        } else {

            try {

                intent.setData(uri);
                context.startActivity(intent);

            } catch (Exception ex) {

                ToastHelper.showRes(context, StringIds.errorMessage, Toast.LENGTH_LONG);
            }

        }

    }

    public static String getLastPathSegment(Context context, String path) {

        path = path.replace(StringDecoder.decode(""), "");

        String[] parts = path.split(StringDecoder.decode(""));

        if (parts.length < 1)
            return "";

        return parts[parts.length - 1];

    }

    // Returns the MIME type derived from the extension of the URI's last path segment.
    public static String getUriExtension(Context context, Uri uri) {

        String notFound = StringDecoder.decode("");

        String path = getLastPathSegment(context, uri.toString());

        int extensionPos = path.lastIndexOf('.');

        if (extensionPos <= 0)
            return notFound;

        path = path.substring(extensionPos + 1);
        path = path.toLowerCase(Locale.US);
        if (TextUtils.isEmpty(path))
            return notFound;

        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path);

    }

}
