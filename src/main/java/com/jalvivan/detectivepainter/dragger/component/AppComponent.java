package com.jalvivan.detectivepainter.dragger.component;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.dragger.ContextLife;
import com.jalvivan.detectivepainter.dragger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * AppComponent组件用来提供Application实例
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    //提供Application的Context到项目中的其他地方，其他地方需要时，通过Dagger2拿对象即可
    //注意：这里的方法名称可以自定义，
    //另外，必须要添加@ContextLife注解，以实现对Context的区分
    @ContextLife("Application")
    MyApplication getContext();

}
