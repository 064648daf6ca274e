/*
 * Builds the browser-facing security chain from BrowserProperties. It sets up form sign-in and
 * sign-out at configurable URLs, redirects any request that carries an invalid session id, lets
 * anonymous users reach the pages they need before signing in, and requires authentication for
 * everything else. Optional success and failure handler beans replace the default post-login
 * redirects when they exist. It also provides the VerificationRepository bean that holds
 * verification codes.
 */
package com.dalraria.security.browser.config;

import com.dalraria.security.browser.authentication.BrowserLoginFailureHandler;
import com.dalraria.security.browser.authentication.BrowserLoginSuccessHandler;
import com.dalraria.security.browser.properties.BrowserProperties;
import com.dalraria.security.browser.session.BrowserInvalidSessionStrategy;
import com.dalraria.security.browser.session.SessionVerificationRepository;
import com.dalraria.security.verification.VerificationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.annotation.web.configurers.FormLoginConfigurer;

/**
 * 浏览器安全配置
 */
@Configuration
public class BrowserConfiguration extends WebSecurityConfigurerAdapter {

	@Autowired
	private BrowserProperties browserProperties;

	/**
	 * Optional; when no such bean exists, a successful sign-in redirects to the sign-in success
	 * URL.
	 */
	@Autowired(required = false)
	private BrowserLoginSuccessHandler browserLoginSuccessHandler;

	@Autowired(required = false)
	private BrowserLoginFailureHandler browserLoginFailureHandler;

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		FormLoginConfigurer<HttpSecurity> formLogin = http.formLogin()
				.loginPage(browserProperties.getSignInUrl())
				.loginProcessingUrl(browserProperties.getSignInProcessingUrlForm())
				.defaultSuccessUrl(browserProperties.getSignInSuccessUrl());
		// Setting a handler after defaultSuccessUrl replaces the redirect handler that call
		// installed, so the success URL stops applying whenever the bean exists; the method
		// reference adapts the bean to the handler type the configurer takes.
		if (browserLoginSuccessHandler != null) {
			formLogin.successHandler(browserLoginSuccessHandler::onAuthenticationSuccess);
		}
		if (browserLoginFailureHandler != null) {
			formLogin.failureHandler(browserLoginFailureHandler::onAuthenticationFailure);
		}
		// Sign-out expires the JSESSIONID cookie. The four listed pages must stay open to
		// anonymous users, or the sign-in redirect and the invalid-session redirect would
		// themselves require sign-in.
		http.logout()
				.logoutUrl(browserProperties.getSignOutProcessingUrl())
				.logoutSuccessUrl(browserProperties.getSignOutSuccessUrl())
				.deleteCookies("JSESSIONID")
			.and().sessionManagement()
				.invalidSessionStrategy(new BrowserInvalidSessionStrategy(browserProperties))
			.and().authorizeRequests()
				.antMatchers(browserProperties.getSignInUrl(), browserProperties.getSignUpUrl(),
						browserProperties.getSignOutSuccessUrl(), browserProperties.getSessionInvalidUrl())
				.permitAll()
				.anyRequest().authenticated()
			.and().csrf().disable();
	}

	@Bean
	public VerificationRepository verificationRepository() {
		return new SessionVerificationRepository();
	}
}
