/*
 * Boots the example application with MockMvc and checks the configured chain end to end: the
 * redirect to sign-in, a rejected and an accepted login, sign-out, the invalid-session redirect,
 * and per-type storage in the verification repository. The sign-out success URL is overridden to
 * /bye.html to show that properties reach the configuration. Each perform call without an explicit
 * session starts a new one.
 */
package com.dalraria.security.browser;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.dalraria.security.browser.example.ExampleApplication;
import com.dalraria.security.verification.Verification;
import com.dalraria.security.verification.VerificationRepository;
import com.dalraria.security.verification.VerificationType;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.context.request.ServletWebRequest;

/**
 * 浏览器安全模块测试, 通过示例应用
 */
@SpringBootTest(classes = ExampleApplication.class, properties = "dalraria.security.browser.sign-out-success-url=/bye.html")
@AutoConfigureMockMvc
class BrowserSecurityTest {

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private VerificationRepository verificationRepository;

	@Test
	void signInAndSignOut() throws Exception {
		// The unauthenticated request redirects to an absolute URL, so a pattern match is used.
		mockMvc.perform(get("/index.html")).andExpect(redirectedUrlPattern("**/signIn.html"));
		mockMvc.perform(get("/signIn.html")).andExpect(status().isOk())
				.andExpect(content().string(containsString("name=\"password\"")));
		// The 401 status and the Bad credentials body come from the example failure handler.
		mockMvc.perform(post("/login").param("username", "user").param("password", "wrong"))
				.andExpect(status().isUnauthorized()).andExpect(content().string("Bad credentials"));

		// No session was passed to the earlier requests, so there is no saved request to return to
		// and the login redirects to the default success URL. getSession(false) keeps the
		// authenticated session for the requests that follow.
		MockHttpSession session = (MockHttpSession) mockMvc
				.perform(post("/login").param("username", "user").param("password", "secret"))
				.andExpect(redirectedUrl("/index.html")).andReturn().getRequest().getSession(false);
		mockMvc.perform(get("/index.html").session(session)).andExpect(status().isOk());
		// Logout accepts GET because CSRF protection is disabled; the cookie max age of 0 is the
		// JSESSIONID deletion.
		mockMvc.perform(get("/logout").session(session)).andExpect(redirectedUrl("/bye.html"))
				.andExpect(cookie().maxAge("JSESSIONID", 0));
	}

	@Test
	void invalidSessionGetsNewSessionAndRedirect() throws Exception {
		// Simulates a browser sending a stale session id cookie, which the invalid-session
		// handling must answer with a redirect and a new session.
		MockHttpServletRequest request = mockMvc.perform(get("/index.html").with(r -> {
			r.setRequestedSessionId("stale");
			r.setRequestedSessionIdValid(false);
			return r;
		})).andExpect(redirectedUrl("/session-invalid.html")).andReturn().getRequest();
		assertNotNull(request.getSession(false));
	}

	@Test
	void verificationRepositoryKeepsOneCodePerType() {
		// Removing the SMS code leaves the IMAGE code in place, so the two types do not share a
		// slot.
		ServletWebRequest request = new ServletWebRequest(new MockHttpServletRequest());
		verificationRepository.save(request, new Verification("1234"), VerificationType.SMS);
		verificationRepository.save(request, new Verification("abcd"), VerificationType.IMAGE);
		assertEquals("1234", verificationRepository.get(request, VerificationType.SMS).getCode());
		verificationRepository.remove(request, VerificationType.SMS);
		assertNull(verificationRepository.get(request, VerificationType.SMS));
		assertEquals("abcd", verificationRepository.get(request, VerificationType.IMAGE).getCode());
	}
}
