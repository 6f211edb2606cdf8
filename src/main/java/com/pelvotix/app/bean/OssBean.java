package com.pelvotix.app.bean;

/**
 * Temporary object-store credentials for the avatar upload.
 */
public class OssBean {
    public String access_key_id;
    public String access_key_secret;
    public String security_token;
    public String bucket_name;
    public PrefixPath prefix_path;

    public static class PrefixPath {
        public String image;
    }
}
