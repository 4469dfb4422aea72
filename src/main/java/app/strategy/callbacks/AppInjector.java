/*
 * Contract that AppBase.onCreate calls on its component to inject the application.
 */
package app.strategy.callbacks;

import com.game.strategy.MyApp;

public interface AppInjector {
    void injectApp(MyApp myApp);
}
