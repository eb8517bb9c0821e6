/*
 * Holds an error flag and one AppVersion; getCurrentVersion in ApplicationActivity reads the
 * version only when isError is false and it is non-null.
 */
package org.alrario.business.apiManager.responses;

import org.alrario.data.AppVersion;

public class ResponseAppVersion {

	private boolean error;

	private AppVersion version;

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public AppVersion getAppVersions() {
		return version;
	}

	public void setAppVersions(AppVersion version) {
		this.version = version;
	}
}
