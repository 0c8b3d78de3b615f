/*
 * Answers every query read with the same fixed set of entity states, whatever the query asks for.
 * The constructor wraps each given message in an EntityStateWithVersion once, and read sends them
 * all in one ok QueryResponse and then completes the stream.
 */
package io.spine.web.firebase.given;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.Message;

import io.grpc.stub.StreamObserver;
import io.spine.client.EntityStateWithVersion;
import io.spine.client.Query;
import io.spine.client.QueryResponse;
import io.spine.client.grpc.QueryServiceGrpc;

import java.util.ArrayList;
import java.util.Collection;

import static com.google.protobuf.Any.pack;
import static io.spine.core.Responses.ok;
import static io.spine.core.Version.getDefaultInstance;
import static java.util.stream.Collectors.toSet;

public final class TestQueryService extends QueryServiceGrpc.QueryServiceImplBase {

    private final Collection<EntityStateWithVersion> response;

    public TestQueryService(Message... messages) {
        // ImmutableSet.copyOf drops duplicate messages and throws on a null one; collecting into a
        // set leaves the order of states unspecified.
        this.response = ImmutableSet.copyOf(messages)
                                    .stream()
                                    .map(TestQueryService::toEntityState)
                                    .collect(toSet());
    }

    @Override
    public void read(Query request, StreamObserver<QueryResponse> responseObserver) {
        // vBuild validates the response before it is sent; the list copy gives addAllMessage a
        // fresh collection on each call.
        QueryResponse queryResponse = QueryResponse
                .newBuilder()
                .setResponse(ok())
                .addAllMessage(new ArrayList<>(this.response))
                .vBuild();
        responseObserver.onNext(queryResponse);
        responseObserver.onCompleted();
    }

    private static EntityStateWithVersion toEntityState(Message message) {
        // Each message is packed into an Any and given the default, empty version.
        return EntityStateWithVersion
                .newBuilder()
                .setState(pack(message))
                .setVersion(getDefaultInstance())
                .build();
    }
}
