/*
 * Holds process-wide state: a static reference to the Application set in onCreate, the Dagger
 * AppComponent built from AppModule, and a list of activities registered by callers so they can
 * all be finished at once. getApp returns null until onCreate has run.
 */
package com.jalvivan.detectivepainter;

import android.app.Activity;
import android.app.Application;

import com.jalvivan.detectivepainter.dragger.component.AppComponent;
import com.jalvivan.detectivepainter.dragger.component.DaggerAppComponent;
import com.jalvivan.detectivepainter.dragger.module.AppModule;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication app;

    //app配置中的广告配置
    public static List<String> adConfigList;

    //activity管理器
    private final List<Activity> activityList = new LinkedList<>();

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public static MyApplication getApp() {
        return app;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void addActivity_(Activity activity) {
        // Duplicate registrations are ignored, so each activity appears once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity_(Activity activity) {
        activityList.remove(activity);
    }

    public void removeALLActivity_() {
        // Loops over a copy so removeActivity_ calls made meanwhile don't disturb the iteration;
        // the list itself isn't cleared here.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }
}
