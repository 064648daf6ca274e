/*
 * Wraps one verification code string that is fixed at construction; it is Serializable so it can
 * be held in serialized storage.
 */
package com.dalraria.security.verification;

import java.io.Serializable;

/**
 * 验证码
 */
public class Verification implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String code;

	public Verification(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
