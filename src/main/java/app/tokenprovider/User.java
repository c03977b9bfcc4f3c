/*
 * Value type for a user id, where ANONYMOUS carries a null uid. Equality requires the exact User
 * class and equal uids, with two nulls counting as equal. hashCode returns the uid's hash, or 0
 * for null, so equal users hash alike.
 */
package app.tokenprovider;

public final class User {
    public static final User ANONYMOUS = new User(null);
    public final String uid;

    public User(String str) {
        this.uid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (obj == null || User.class != obj.getClass()) {
            return false;
        }
        User user = (User) obj;
        String str2 = this.uid;
        if (str2 != null) {
            return str2.equals(user.uid);
        }
        // So new User(null) equals ANONYMOUS.
        if (user.uid == null) {
            z = true;
        }
        return z;
    }

    @Override
    public final String toString() {
        // Built by QueryUtils.appendTwoStrings from the "User(uid:" prefix, the uid and a closing
        // parenthesis.
        return app.query.QueryUtils.appendTwoStrings(new StringBuilder("User(uid:"), this.uid, ")");
    }

    @Override
    public final int hashCode() {
        String str = this.uid;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
