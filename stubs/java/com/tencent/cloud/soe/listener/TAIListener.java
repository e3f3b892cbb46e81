/*
 * Stand-in for TAIListener of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: what an evaluation reports.
 */
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;

public interface TAIListener {

    void onMessage(String message);

    void onFinish(String result);

    void onError(OralEvaluationRequest request, ClientException clientException, ServerException serverException, String response);
}
