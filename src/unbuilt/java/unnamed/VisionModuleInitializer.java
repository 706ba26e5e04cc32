package unnamed;

import android.content.Context;

import java.util.Objects;

public final class VisionModuleInitializer {

  public static final ModuleMap OPTIONAL_MODULES =
      ModuleMap.of(
          1,
          new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"},
          null);

  public final String moduleName;

  public VisionModuleInitializer(Context context, ModuleSettings settings) {
    context.getPackageName();
    CommonUtils.getAppVersionCode(context);
    synchronized (RemotePhoneInfo.class) {
      if (RemotePhoneInfo.instance == null) {
        RemotePhoneInfo.instance = new RemotePhoneInfo((byte) 0);
      }
    }
    moduleName = "common";
    TaskHandle.prepare();
    ModuleInitTask initializationTask = new ModuleInitTask((byte) 6, this);
    TaskHandle.register(initializationTask);
    TaskHandle.prepare();
    Objects.requireNonNull(settings);
    SettingsTask settingsTask = new SettingsTask(settings, (byte) 2);
    TaskHandle.register(settingsTask);
    ModuleMap optionalModules = OPTIONAL_MODULES;
    if (optionalModules.containsKey("common")) {
      ModuleLoader.load(
          context, (String) optionalModules.get("common"), false);
    }
  }
}
