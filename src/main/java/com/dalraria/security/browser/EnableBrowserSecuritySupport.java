package com.dalraria.security.browser;

import com.dalraria.security.browser.config.BrowserConfiguration;
import com.dalraria.security.browser.properties.BrowserProperties;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 启用浏览器安全模块配置
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({ BrowserConfiguration.class , BrowserProperties.class })
public @interface EnableBrowserSecuritySupport {
}
