/*
 * Tests the fixtures that other tests build on. One test serves three books, two of them equal,
 * through TestQueryService over an in-process gRPC channel, and expects an OK response holding
 * each distinct book once. The others check the validating builders of Book, Author and BookId.
 * Setters must refuse values that leave a required field empty, and build or vBuild must refuse a
 * message whose required field was never set.
 */
package io.spine.web.firebase.given;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.spine.client.EntityStateWithVersion;
import io.spine.client.Query;
import io.spine.client.QueryResponse;
import io.spine.client.grpc.QueryServiceGrpc;
import io.spine.core.Response;
import io.spine.people.PersonName;
import io.spine.validate.ValidationException;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class GivenTest {

    private static Book book(String id, String name) {
        return BookVBuilder.newBuilder()
                           .setId(BookIdVBuilder.newBuilder().setValue(id).build())
                           .setName(name)
                           .build();
    }

    /**
     * The third book equals the first by value, so the service is expected to answer it only once.
     */
    @Test
    void queryServiceAnswersEachBookOnce() throws Exception {
        Book first = book("1", "First");
        Book second = book("2", "Second");
        // Server and channel meet by this generated name, with no network port.
        String name = InProcessServerBuilder.generateName();
        Server server = InProcessServerBuilder.forName(name)
                                              .addService(new TestQueryService(first, second,
                                                                               book("1", "First")))
                                              .build()
                                              .start();
        ManagedChannel channel = InProcessChannelBuilder.forName(name).build();
        try {
            QueryResponse response = QueryServiceGrpc.newBlockingStub(channel)
                                                     .read(Query.getDefaultInstance());
            // A set, since the test asserts only which books come back, not their order.
            Set<Book> books = new HashSet<>();
            for (EntityStateWithVersion state : response.getMessageList()) {
                books.add(state.getState().unpack(Book.class));
            }

            assertEquals(Response.StatusCase.OK, response.getResponse().getStatusCase());
            // Three books given, two of them distinct, so two states.
            assertEquals(2, response.getMessageCount());
            assertEquals(new HashSet<>(Arrays.asList(first, second)), books);
        } finally {
            // Shut down in finally so that a failed assert still stops both ends.
            channel.shutdownNow();
            server.shutdownNow();
        }
    }

    @Test
    void bookFromValidatingBuilders() {
        Author author = AuthorVBuilder.newBuilder()
                                      .setName(PersonName.newBuilder()
                                                         .setGivenName("Ada")
                                                         .setFamilyName("Lovelace")
                                                         .build())
                                      .build();
        Book book = BookVBuilder.newBuilder()
                                .setId(BookIdVBuilder.newBuilder().setValue("1").build())
                                .setName("Notes")
                                .addAuthors(author)
                                .build();

        assertEquals("Notes", book.getName());
        assertEquals("Lovelace", book.getAuthors(0).getName().getFamilyName());
        // The empty string is the field's default, which counts as no value, so the setter itself
        // throws before any build.
        assertThrows(ValidationException.class, () -> BookVBuilder.newBuilder().setName(""));
        // A name alone passes the setter; the missing id is caught only by build, and the first
        // violation names that field.
        ValidationException noId = assertThrows(
                ValidationException.class, () -> BookVBuilder.newBuilder().setName("Notes").build());
        assertEquals("id", noId.getConstraintViolations().get(0).getFieldName());
    }

    /**
     * Cases where a required field is left empty in a less obvious form.
     */
    @Nested
    class RequiredFields {

        @Test
        void defaultMessageIsNoValue() {
            AuthorVBuilder builder = AuthorVBuilder.newBuilder();

            // A default PersonName equals its type's default instance, so it counts as no value,
            // just like an unset field.
            assertThrows(ValidationException.class,
                         () -> builder.setName(PersonName.getDefaultInstance()));
        }

        @Test
        void messageBuilderChecksOnVBuild() {
            // The plain generated builder does not check its setters; vBuild checks after
            // building, so an empty value fails and "1" passes.
            assertThrows(ValidationException.class, () -> BookId.newBuilder().vBuild());
            assertEquals("1", BookId.newBuilder().setValue("1").vBuild().getValue());
        }
    }
}
