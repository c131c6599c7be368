/*
 * Sets up the permission-guide library once per application: it builds a GuideConfig from a
 * builder, installs it with a tag, and registers StorageAccessPermission as the handler for one
 * permission key. The object is used through its single INSTANCE, and init should run before any
 * PermissionGuide.request call so that the registered handler is in place.
 */
package app.permission;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.permission.guide.GuideConfig;
import app.permission.guide.PermissionGuide;

import app.codec3.StringDecoder;
import app.ui.ids.main.MainIds;
import base.res.text.ResourceText;

public final class AppInitializer {

    public static final AppInitializer INSTANCE = new AppInitializer();

    /**
     * 初始化权限申请库
     *
     * @param application Application实例
     */
    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
        // 1. 配置对象
        GuideConfig.ConfigBuilder builder = new GuideConfig.ConfigBuilder();
        // The package name comes from the app's own text resource MainIds.ROOT, not from
        // application.getPackageName(). Debug is hard-set to true for every build.
        builder.setPackageName(ResourceText.get(application, MainIds.ROOT));
        builder.setDebug(true);
        GuideConfig guideConfig = builder.build();
        // 2. 初始化核心库
        PermissionGuide.setConfig(guideConfig);
        PermissionGuide.setTag(StringDecoder.decode("EwkXDAcGAzYCDysCGwoTEhcJOgcHGRU="));
        // 3. 注册自定义权限申请实现类
        PermissionGuide.register(StringDecoder.decode("AgIBEwEcFHEdBAYfABAWGgwCSywvOzEYKD4xKj0mNz0iIDoyOjoiHiok"), new StorageAccessPermission());
    }
}
