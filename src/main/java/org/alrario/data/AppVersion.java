package org.alrario.data;

/**
 * A version of the app: code is the versionName, type "mineure" or "majeure".
 */
public class AppVersion {

    private String code;
    /**
     * The AppVersion built in AppUtils sets only code, so its type and description stay null.
     */
    private String type;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
