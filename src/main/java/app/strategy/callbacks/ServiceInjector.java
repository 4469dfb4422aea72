/*
 * Contract that BackgroundSocketServiceBase.onCreate calls to inject the concrete service.
 */
package app.strategy.callbacks;

import com.game.strategy.BackgroundSocketService;

public interface ServiceInjector {
    void injectService(BackgroundSocketService service);
}
