package unnamed;

import com.belrotro.homecrafter.data.model.ChatMessage;
import com.belrotro.homecrafter.data.model.ServiceRequest;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over lists. Kind 2: removes the item from the list it holds (a photo of the request form).
 * Kinds 5 and 11 are list keys: 11 a request's id, 5 a chat message's id.
 */
public final class ListLambda implements Function1 {
    private final List<?> list;
    private final byte kind;

    public ListLambda(byte kind) {
        this(null, kind);
    }

    public ListLambda(Object list, byte kind) {
        this.list = (List<?>) list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 2:
                return list.remove(item);
            case 11:
                return ((ServiceRequest) item).getId();
            default:
                return ((ChatMessage) item).getId();
        }
    }
}
