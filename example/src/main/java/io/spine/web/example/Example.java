/*
 * Runs a small in-process gRPC round trip and prints the protobuf messages it yields. A server
 * holding a TestQueryService with two books starts under a generated name, and a channel to that
 * name reads the books back. Each returned state is unpacked and put into a Diff as an added item
 * holding compact JSON. Server and channel are shut down before the second part, which needs no
 * server: it builds Subscribe, KeepUp and Cancel requests around one subscription id and a
 * one-hour duration, and prints each one under its title.
 */
package io.spine.web.example;

import com.google.protobuf.Duration;
import com.google.protobuf.Message;
import com.google.protobuf.util.JsonFormat;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.spine.client.EntityStateWithVersion;
import io.spine.client.Query;
import io.spine.client.QueryResponse;
import io.spine.client.SubscriptionId;
import io.spine.client.Topic;
import io.spine.client.grpc.QueryServiceGrpc;
import io.spine.web.Cancel;
import io.spine.web.KeepUp;
import io.spine.web.Subscribe;
import io.spine.web.firebase.given.Book;
import io.spine.web.firebase.given.BookIdVBuilder;
import io.spine.web.firebase.given.BookVBuilder;
import io.spine.web.firebase.given.TestQueryService;
import io.spine.web.firebase.subscription.diff.AddedItemVBuilder;
import io.spine.web.firebase.subscription.diff.Diff;
import io.spine.web.firebase.subscription.diff.DiffVBuilder;

/**
 * Reads two books from a query service, turns them into a diff, and builds the requests
 * of a subscription to them.
 */
public final class Example {

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        // A fresh name for each run; the channel below must use the same name to reach this
        // server, since the in-process transport has no host or port.
        String name = InProcessServerBuilder.generateName();
        Server server = InProcessServerBuilder.forName(name)
                                              .addService(new TestQueryService(book("1", "Notes"),
                                                                               book("2", "Letters")))
                                              .build()
                                              .start();
        ManagedChannel channel = InProcessChannelBuilder.forName(name).build();
        try {
            // A blocking call with the default Query. What comes back is decided by
            // TestQueryService, and GivenTest expects one state per distinct book, each packed as
            // Any.
            QueryResponse response = QueryServiceGrpc.newBlockingStub(channel)
                                                     .read(Query.getDefaultInstance());
            DiffVBuilder diff = DiffVBuilder.newBuilder();
            for (EntityStateWithVersion state : response.getMessageList()) {
                // unpack throws if the Any holds another type; main rethrows it once the finally
                // block has shut the server down.
                Book book = state.getState().unpack(Book.class);
                // Each book becomes one added item whose data is the book's JSON on a single line,
                // so book("1", "Notes") gives data {"id":{"value":"1"},"name":"Notes"}. Items keep
                // the order of the response.
                diff.addAdded(AddedItemVBuilder.newBuilder()
                                               .setData(JsonFormat.printer()
                                                                  .omittingInsignificantWhitespace()
                                                                  .print(book))
                                               .build());
            }
            print("Diff", diff.build());
        } finally {
            // In finally so that a failed read or unpack still stops both ends; shutdownNow does
            // not wait for calls in flight.
            channel.shutdownNow();
            server.shutdownNow();
        }

        // From here on the messages are only built locally; KeepUp and Cancel share this id, so
        // both name one subscription.
        SubscriptionId id = SubscriptionId.newBuilder().setValue("books-1").build();
        // 3600 seconds, one hour, serves both as the Subscribe lifespan and as the KeepUp
        // prolongation.
        Duration hour = Duration.newBuilder().setSeconds(3600).build();
        // vBuild checks the message's rules after building and throws ValidationException if one
        // breaks. KeepUp below uses plain build and so is not checked.
        print("Subscribe", Subscribe.newBuilder()
                                    .addTopic(Topic.newBuilder().setTypeUrl(
                                            "type.spine.io/spine.web.firebase.given.Book"))
                                    .setLifespan(hour)
                                    .vBuild());
        print("KeepUp", KeepUp.newBuilder().addSubscription(id).setProlongBy(hour).build());
        print("Cancel", Cancel.newBuilder().addSubscription(id).vBuild());
    }

    /**
     * Builds a Book through the validating builders; as GivenTest shows, an empty name or a
     * missing id makes them throw ValidationException.
     */
    private static Book book(String id, String name) {
        return BookVBuilder.newBuilder()
                           .setId(BookIdVBuilder.newBuilder().setValue(id).build())
                           .setName(name)
                           .build();
    }

    private static void print(String title, Message message) {
        System.out.println(title + ":\n" + message);
    }
}
