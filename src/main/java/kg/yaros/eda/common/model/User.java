/*
 * Immutable pair of email and password, set only through the constructor and read through getters.
 */
package kg.yaros.eda.common.model;

public class User {
    private String email;
    private String password;

    public User(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
