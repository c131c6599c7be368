package app.cache3;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.flatbuffers.FlatBufferBuilder;
import app.device.util.DeviceUtils;
import app.config.AppEnvironment;
import app.config.store.AppPackageInfo;
import app.config.store.DeviceIdCache;
import app.config.store.UpdateConfig;
import app.monitor.InstalledAppInfo;
import app.monitor.receiver.ReceiverHelper;
import app.monitor.receiver.ReportConfig;
import app.monitor.receiver.UpdateRequest;
import app.source.SourceInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the "BFU" device report. The request argument is accepted but not stored.
 */
public final class DeviceReport extends ReportBase {
    public String channel = "";

    public DeviceReport(Context context, ReportConfig cfg, UpdateRequest request) {
        super(context, "BFU", cfg);
    }

    /**
     * Pairs each installed app name with the id of the first pending file of the same name, or ""
     * when none matches. Returns 0 when there is no app info or the list is empty, and encode
     * passes that 0 on unchanged.
     */
    public static int writeInstalledApps(FlatBufferBuilder builder) {
        List<String> installedApps = null;
        ReceiverHelper receiverHelper = ReceiverHelper.INSTANCE;
        InstalledAppInfo info = ReceiverHelper.getInfo();
        if (info != null) {
            installedApps = info.getNames();
        }
        CacheRepository cacheRepository = CacheRepository.INSTANCE;

        // 3. 获取待处理文件列表
        Iterable<PendingFile> pendingFiles = CacheRepository.getPendingFiles();

        // The pending files are scanned once per app name, so the cost is apps × files.
        if (installedApps != null && !installedApps.isEmpty()) {
            // 4. 创建字段数组存储结果
            int[] fieldOffsets = new int[installedApps.size()];

            // 5. 遍历每个已安装的应用
            for (int i = 0; i < installedApps.size(); i++) {
                // 获取应用名称
                String appName = installedApps.get(i);

                // 初始化应用ID为空字符串
                String appId = "";

                // 6. 在待处理文件列表中查找匹配项
                if (pendingFiles != null) {
                    // Only the first pending file with a matching name counts; later duplicates
                    // are ignored.
                    PendingFile matchedFile = null;
                    for (PendingFile file : pendingFiles) {
                        // 查找名称匹配的待处理文件
                        if (Intrinsics.areEqual(file.name, appName)) {
                            matchedFile = file;
                            break;
                        }
                    }

                    // 如果找到匹配文件，获取其ID
                    if (matchedFile != null) {
                        appId = matchedFile.id;
                    }
                }

                // 7. 创建字段并存储到偏移数组
                fieldOffsets[i] = ProtoEncoder.createField(builder,
                        builder.createString(appName), // 添加应用名称字符串
                        builder.createString(appId)    // 添加应用ID字符串
                );
            }

            // 8. 创建字段向量并返回
            return BuilderUtil.createVectorList(builder, fieldOffsets);
        }

        // 9. 无安装应用时返回0
        return 0;
    }

    /**
     * The loop always runs exactly once, so the vector holds at most one channel entry. Returns 0,
     * and adds nothing to the builder, when no channel is known.
     */
    public final int writeChannel(FlatBufferBuilder builder) {
        int totalChannels = 1;
        int vectorOffset;
        int fieldOffset;
        int channelString;

        // 2. 初始化偏移数组
        final int[] channelOffsets = new int[totalChannels];

        // 3. 遍历所有渠道（只有1次循环）
        for (int channelIndex = 0; channelIndex <= 0; channelIndex++) {
            // 4. 从缓存库获取模块信息
            CacheRepository cacheRepository = CacheRepository.INSTANCE;
            ModuleRecord module = CacheRepository.getModule();

            // 5. 如果模块存在且渠道名称非空，则更新渠道名称
            if (module != null && module.channel != null) {
                // The channel is kept on the instance. If the module or its channel is null, the
                // value from an earlier call, or the initial "", is used.
                this.channel = module.channel;
            }

            // 6. 检查渠道名称，如果为空则返回
            if (TextUtils.isEmpty(this.channel)) {
                return 0;
            }

            // 7. 添加渠道字符串到构建器
            channelString = builder.createString(this.channel);

            // 8. 创建字段并存储偏移
            fieldOffset = ChannelEncoder.createField(
                    builder,           // 构建器
                    channelString      // 渠道字符串偏移
            );

            // 9. 将字段偏移添加到数组
            channelOffsets[channelIndex] = fieldOffset;
        }

        // 10. 创建偏移向量并返回
        vectorOffset = ChannelVectorEncoder.createVector(builder, channelOffsets);
        return vectorOffset;
    }

    @Override
    public final byte[] encode() throws JSONException {
        // 1. 创建构建器
        FlatBufferBuilder builder = new FlatBufferBuilder();

        // Every string and vector offset is created before createRecord. Java evaluates all the
        // call's arguments, including the getX(builder) and writeChannel(builder) calls, before
        // createRecord runs.
        int appKeyOffset = ReportBase.getAppKey(builder);

        int tagsOffset;
        int metaIdsOffset;

        // 4. 处理标签数组
        int[] tags = ReportBase.getTags(builder);
        // When there are no tags, 0 is passed as the tags offset; the same holds for meta ids
        // below.
        if (tags != null) {
            // 创建整型向量（标签数组）
            tagsOffset = BuilderUtil.createIntVector(builder, tags);
        } else {
            tagsOffset = 0;
        }

        // 5. 处理元ID数组
        int[] metaIds = ReportBase.getMetaIds(builder);
        if (metaIds != null) {
            metaIdsOffset = BuilderUtil.createVector(builder, metaIds);
        } else {
            metaIdsOffset = 0;
        }

        // 6. 构建扩展属性JSONObject
        JSONObject extentJson = new JSONObject();
        ReportBase.fillJson(extentJson);

        // 7. 获取远程配置中的"bfdc"值
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        // "bfdc" goes into the record as a plain int, not as an offset.
        int remoteConfigValue = RemoteConfig.getInt(getContext(), "bfdc");

        // 8. 写入已安装应用信息
        int installedAppsOffset = writeInstalledApps(builder);

        // 9. 添加设备信息字符串
        int brandOffset = builder.createString(Build.BRAND);       // 品牌
        int manufacturerOffset = builder.createString(Build.MANUFACTURER); // 制造商
        int modelOffset = builder.createString(Build.MODEL);       // 型号

        // 10. 添加设备ID字符串
        String deviceId = DeviceIdCache.getId();
        int deviceIdOffset = builder.createString(deviceId);

        // 11. 添加扩展信息字符串
        int extentStringOffset = builder.createString(extentJson.toString());

        // 12. 添加来源信息（未启用时为空字符串）
        String partitionSource;
        // When UpdateConfig is disabled, an empty source string is still written, so the partition
        // offset is never 0.
        if (UpdateConfig.isEnabled()) {
            partitionSource = SourceInfo.getSourceString();
        } else {
            partitionSource = "";
        }
        int partitionOffset = builder.createString(partitionSource);

        // 13. 构建设备报告记录表并完成构建
        int reportTableOffset = BuilderUtil.createRecord(
                builder,
                appKeyOffset,
                System.currentTimeMillis(), // 当前时间戳
                ReportBase.getAppKeyValue(),
                ReportBase.getSdkVersion(builder),
                ReportBase.getPlatform(builder),
                ReportBase.getProcessName(builder),
                getOsInfo(builder),
                AppEnvironment.getVersionName(),
                ReportBase.getNetwork(builder),
                AppPackageInfo.getFirstInstallTime(getContext()),
                AppPackageInfo.getInstallSource(getContext()),

                tagsOffset,            // 标签数组向量偏移
                metaIdsOffset,         // 元ID数组向量偏移
                getCountry(builder),

                // 已安装应用信息
                installedAppsOffset,    // 已安装应用列表向量偏移

                // 远程配置值
                remoteConfigValue,      // 远程配置的"bfdc"值

                // Android版本
                Build.VERSION.SDK_INT,  // Android SDK版本号

                getLocale(builder),
                getX(builder),
                getY(builder),
                ReportBase.getZ(builder),

                // 设备型号
                brandOffset,            // 品牌字符串偏移
                manufacturerOffset,     // 制造商字符串偏移
                modelOffset,            // 型号字符串偏移
                deviceIdOffset,         // 设备ID字符串偏移

                // 扩展信息
                extentStringOffset,      // 扩展属性JSON字符串偏移
                writeChannel(builder),
                partitionOffset          // 来源字符串偏移
        );
        // finish must come after the root record offset exists. toBytes reads the builder only
        // after finish.
        builder.finish(reportTableOffset);

        return DeviceUtils.toBytes(builder);
    }
}
