package d.g.a;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Stand-in for the orhanobut logger's PrettyFormatStrategy under its shortened name d.g.a.l_2:
 * k() is newBuilder(); the builder's a = build, c = methodCount, d = methodOffset,
 * e = showThreadInfo, f = tag. Logging hands on to the real strategy.
 */
public class l_2 implements FormatStrategy {
    private final FormatStrategy strategy;

    private l_2(FormatStrategy strategy) {
        this.strategy = strategy;
    }

    public static Builder k() {
        return new Builder();
    }

    @Override
    public void log(int priority, String tag, String message) {
        strategy.log(priority, tag, message);
    }

    public static class Builder {
        private final PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();

        public Builder c(int methodCount) {
            builder.methodCount(methodCount);
            return this;
        }

        public Builder d(int methodOffset) {
            builder.methodOffset(methodOffset);
            return this;
        }

        public Builder e(boolean showThreadInfo) {
            builder.showThreadInfo(showThreadInfo);
            return this;
        }

        public Builder f(String tag) {
            builder.tag(tag);
            return this;
        }

        public l_2 a() {
            return new l_2(builder.build());
        }
    }
}
