package com.tordavio.wagz;

/** Written by the build from pom.xml's properties (src-subset execution). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "${android.applicationId}";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = ${app.versionCode};
  public static final String VERSION_NAME = "${app.versionName}";
  /** The backend's base URL: -Dapi.base.url=http://127.0.0.1:PORT/ points a run at the stand-in server. */
  public static final String API_BASE_URL = "${api.base.url}";
  /** The pet WebSocket's base URL: -Dsocket.base.url=ws://127.0.0.1:PORT/ for the stand-in. */
  public static final String SOCKET_BASE_URL = "${socket.base.url}";
  /** The pet image host's base URL: -Dimage.base.url=http://127.0.0.1:PORT/ for the stand-in. */
  public static final String IMAGE_BASE_URL = "${image.base.url}";
}
