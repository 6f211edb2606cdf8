package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;

/**
 * Splash screen.
 */
public interface SplashView extends BaseView {
}
