package app.core.shell;

/**
 * 构建配置常量。
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.jb.taoquan";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL_NAME = "xiaoyang_channel";
    public static final String FLAVOR = "xiaoyang_channel";
    public static final int VERSION_CODE = 21200;
    public static final String VERSION_NAME = "2.1.2";
    public static final boolean LOCAL_HOST = false;
    public static final boolean IS_DEBUG = false;
    public static final boolean DEBUG = false;
}
