/*
 * A session that reports whether it is active, hands out its token, and can refresh it with three
 * checked exceptions.
 */
package session;

import credentials.Token;

import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotGeneralErrorException;
import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotSessionException;

import java.io.IOException;

public interface AuthSession {

  boolean isActive();
  Token refreshToken() throws CopilotSessionException, CopilotGeneralErrorException, IOException;
  Token getToken();
}
