package kg.yaros.eda.common.model.dto;

/**
 * The envelope of every answer: meta says whether the call failed, data holds the payload.
 */
public class ResponseDto<T> {

    public enum Status {
        SUCCESS, FAILED
    }

    private Meta meta;
    private T data;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Not static, so callers can write ResponseDto<?>.Meta.
     */
    public class Meta {
        private Status status;
        private int code;
        private String message;

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
