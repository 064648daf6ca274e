/*
 * A minimal application that turns on the browser security module and supplies a login failure
 * handler, giving the tests a running configuration to call.
 */
package com.dalraria.security.browser.example;

import com.dalraria.security.browser.EnableBrowserSecuritySupport;
import com.dalraria.security.browser.authentication.BrowserLoginFailureHandler;

import javax.servlet.http.HttpServletResponse;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 示例应用, 启用浏览器安全模块
 */
@SpringBootApplication
@EnableBrowserSecuritySupport
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@Bean
	public BrowserLoginFailureHandler browserLoginFailureHandler() {
		// Answers a failed login with 401 and the exception message as the body, for example Bad
		// credentials for a wrong password.
		return (request, response, e) -> {
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			response.getWriter().write(e.getMessage());
		};
	}
}
