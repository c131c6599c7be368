package app.crash.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import app.codec3.StringDecoder;
import app.archive.CrashHandler;
import app.archive.PrefsHelper;
import app.util.CrashUtils;
import app.synthetic.FileUtils;
import crash.api.CrashContext;
import crash.api.CrashContext.ReportParams;
import crash.api.CrashListener;
import crash.api.ReportWriter;

/**
 * <p>
 * 崩溃报告生成实现类
 * </p>
 * 
 */
public class CrashReportHandler extends CrashListener {

	public static final String STACK_TRACE_KEY = StringDecoder.decode(
			"");

	public InfoProvider infoProvider;
	/**
	 * 应用程序的上下文信息
	 */
	public Context context;

	/**
	 * <p>
	 * 构造方法
	 * </p>
	 * 
	 * @param context
	 *            应用程序的上下文信息
	 * @param activeProvider
	 *            额外需要写入报告中的信息
	 */
	public CrashReportHandler(Context context,
			InfoProvider activeProvider) {
		this.context = context;
		this.infoProvider = activeProvider;
	}

	public final void collectAppVersions(ReportParams params) {
		try {
			PackageManager pkgManager = context.getPackageManager();
			PackageInfo coreInfo = null;
			try {
				coreInfo = pkgManager.getPackageInfo(
						StringDecoder
								.decode("AAMITwkaHzgBBFoTBwcXHAoISxYLFwY2CBY="),
						0);
				String versionCore = coreInfo.versionName + StringDecoder.decode("")
						+ coreInfo.versionCode;
				params.putText(StringDecoder.decode(""),
						versionCore);
			} catch (Throwable e) {

			}

			PackageInfo uiInfo = pkgManager.getPackageInfo(
					StringDecoder.decode(""),
					0);
			String versionUi = uiInfo.versionName + StringDecoder.decode("") + uiInfo.versionCode;
			params.putText(StringDecoder.decode(""),
					versionUi);
		} catch (Throwable e) {

		}
	}

	public final String getCertIssuers(Signature[] signs) {
		try {
			CertificateFactory factory = CertificateFactory
					.getInstance(StringDecoder.decode(""));
			StringBuilder sb = new StringBuilder();
			for (Signature sign : signs) {
				X509Certificate c = (X509Certificate) factory
						.generateCertificate(new ByteArrayInputStream(sign
								.toByteArray()));
				sb.append(c.getIssuerDN().toString());
				sb.append(StringDecoder.decode(""));
			}
			return sb.toString().trim();
		} catch (Throwable ignore) {
			return null;
		}
	}

	public final void collectDeviceInfo(CrashContext crashContext) {
		try {
			ReportParams params = crashContext.getReportParams();
			params.putText(StringDecoder.decode(""),
					String.valueOf(Build.VERSION.SDK_INT));
			params.putText(StringDecoder.decode(""),
					Build.MODEL);
			params.putText(StringDecoder.decode(""),
					String.valueOf(Build.MANUFACTURER));
			params.putText(StringDecoder.decode(""), Build.CPU_ABI);
		} catch (Throwable ignore) {
		}
	}

	@Override
	public void onCrash(CrashContext crashContext, Thread thread,
			Throwable ex) {
		ReportParams params = crashContext.getReportParams();
		StringBuilder logBuffer = new StringBuilder(400);

		String packageName = context.getPackageName();

		/**
		 * 收集基本信息
		 */
		params.putText(StringDecoder.decode(""), packageName);
		params.putText(StringDecoder.decode(""),
				ReportWriter.formatProviderInfo(infoProvider));
		params.putText(StringDecoder.decode(""),
				context.getApplicationInfo().dataDir);
		params.putText(StringDecoder.decode(""),
				TimeZone.getDefault().getDisplayName());
		params.putText(StringDecoder.decode(""), FileUtils.getTime());

		/**
		 * 收集配置数据
		 */
		params.putText(StringDecoder.decode(""), StringDecoder.decode(""));
		params.putText(StringDecoder.decode(""),
				PrefsHelper.getString(context, StringDecoder.decode(""))
						+ StringDecoder.decode("")
						+ PrefsHelper.getInt(context, StringDecoder.decode(""),
								-1));
		params.putText(StringDecoder.decode(""), FileUtils.getTime());

		logBuffer.append(StringDecoder.decode("")+ FileUtils.getTime());
		params.putText(StringDecoder.decode(""),
				String.valueOf(PrefsHelper.getCount(context)));
		try {
			String processName = CrashUtils.getCurrentProcessName();
			params.putText(StringDecoder.decode(""), processName);
		} catch (Throwable ignore) {
		}

		/**
		 * 获取异常信息堆栈
		 */
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			while ((ex = ex.getCause()) != null) {
				ex.printStackTrace(pw);
			}
			String exStr = sw.toString();
			pw.close();
			params.putText(STACK_TRACE_KEY, exStr);
		} catch (Throwable t) {
			StringWriter writer = new StringWriter();
			PrintWriter pw = new PrintWriter(writer);
			t.printStackTrace(pw);
			params.putText(
					STACK_TRACE_KEY,
					StringDecoder.decode("") + writer.toString());
			pw.close();
		}

		/**
		 * 收集运行期间的状态信息
		 */
		params.putText(StringDecoder.decode(""),
				String.valueOf(FileUtils.getFreeStorage(this.context)));
		String logCat = ReportWriter.readLog(infoProvider);
		if (!TextUtils.isEmpty(logCat)) {
			params.putText(StringDecoder.decode(""), logCat);
		}
		params.putText(StringDecoder.decode(""), infoProvider.getDeviceInfo());
		logBuffer.append(StringDecoder.decode("")).append(logCat);
		logBuffer.append(StringDecoder.decode("")).append(infoProvider.getDeviceInfo());
		/**
		 * 收集安装包信息
		 */
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			params.putText(StringDecoder.decode(""),
					pm.getInstallerPackageName(packageName));

			if (pi != null) {
				params.putText(StringDecoder.decode(""),
						String.valueOf(pi.versionCode));
				logBuffer.append(StringDecoder.decode("")).append(pi.versionCode);
				boolean isSystemApp = ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1);
				params.putText(StringDecoder.decode(""), String.valueOf(isSystemApp));
				try {
					String hash = FileUtils.hashBytes(FileUtils
							.signaturesToBytes(pi.signatures));
					params.putText(StringDecoder.decode(""),
							hash);
					logBuffer.append(StringDecoder.decode("")).append(hash);
				} catch (Throwable e) {
				}
				try {
					params.putText(StringDecoder.decode(""),
							URLEncoder.encode(String.valueOf(getCertIssuers(pi.signatures)), StringDecoder.decode("")));
				} catch (Throwable e) {
				}
				if (TextUtils.isEmpty(pi.applicationInfo.publicSourceDir)) {
					params.putText(StringDecoder.decode(""), StringDecoder.decode(""));
				} else {
					File apk = new File(pi.applicationInfo.publicSourceDir);
					if (apk.isFile() && apk.canRead()) {
						params.putText(StringDecoder.decode(""),
								String.valueOf(FileUtils.hashFile(apk)));
					} else {
						params.putText(StringDecoder.decode(""), StringDecoder.decode(""));
					}
				}

			}
		} catch (Throwable t) {
		}

		collectDeviceInfo(crashContext);
		collectAppVersions(crashContext.getReportParams());
		collectRuntimeInfo(crashContext);
		Log.e(StringDecoder.decode(""), logBuffer.toString());
	}

	public final void collectRuntimeInfo(CrashContext crashContext) {
		try {
			ReportParams params = crashContext.getReportParams();

			String currentStartTime = this.infoProvider.getStartTime();
			params.putText(StringDecoder.decode(""), currentStartTime);
			params.putText(StringDecoder.decode(""),
					String.valueOf(CrashHandler.startTimeSec));
			params.putText(StringDecoder.decode(""),
					String.valueOf(CrashHandler.crashFlag));

			params.putText(StringDecoder.decode(""),
					String.valueOf(StringDecoder.decode(CrashHandler.debugEnabled ? "" : "")));

			params.putText(StringDecoder.decode(""),
					String.valueOf(PrefsHelper.getElapsedMillis(context) / 1000L));

			long sinceApplicationLaunched = -2;
			try {
				long startUp = Long.parseLong(currentStartTime);

				if (startUp > 1 && CrashHandler.startTimeSec > 1) {
					sinceApplicationLaunched = startUp - CrashHandler.startTimeSec;
				} else {

					sinceApplicationLaunched = -1;
				}
			} catch (NumberFormatException e) {
			}

			params.putText(StringDecoder.decode(""),
					String.valueOf(sinceApplicationLaunched));

		} catch (Throwable t) {
		}
	}

	/**
	 * <p>
	 * 额外需要写入报告中的信息
	 * </p>
	 * 
	 */
	public interface InfoProvider {
		String getAppVersion();

		String getDeviceInfo();

		String getStartTime();

		String getSessionId();
	}

}
