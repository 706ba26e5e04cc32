/*
 * Describes a rule over the default config source. createDescriptor wraps the getterNotNull method
 * of the source's model. buildExpressionTree offers three alternatives: a TwoDigitYearParser
 * section, a "+" label followed by an action, and a "-" label followed by an action whose boolean
 * is true. getNode returns the same source, and the constructor's flag is used only by equals and
 * hashCode.
 */
package unnamed;

import java.util.List;

public final class OperatorPairSpec implements ResourceProvider {
    public final ConfigSource source;
    public final boolean flag;

    /**
     * Every instance uses DefaultConfigs.DEFAULT_CONFIG, whatever the argument.
     */
    public OperatorPairSpec(boolean z) {
        ConfigSpec defaultConfig = DefaultConfigs.DEFAULT_CONFIG;
        this.source = defaultConfig;
        this.flag = z;
    }

    @Override
    public final FirstResult createDescriptor() {
        return new ResultHolder((byte) 3, new OpcodeDispatchFunction(1, this.source.model(), ConfigModel.class, "getterNotNull", "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, (byte) 12));
    }

    @Override
    public final SecondResult buildExpressionTree() {
        ConfigSource configSource = this.source;
        ConfigModel configModel = configSource.model();
        String key = configSource.key();
        SecondResult[] secondResultArr = new SecondResult[3];
        EmptyOptions empty = EmptyOptions.INSTANCE;
        List parserList = CollectionHelpers.wrapSingle(new TwoDigitYearParser(configModel, key));
        List sectionList = CollectionHelpers.wrapSingle(new ListSection(parserList));
        secondResultArr[0] = new SecondResult(sectionList, empty);
        LabelItem plusLabel = new LabelItem("+");
        List listValueOf = CollectionHelpers.wrapSingle(new ActionItem(null, null, configModel, key, false));
        List listJ = ArrayUtils2.listOfArray(new ResultElement[]{plusLabel, new ListSection(listValueOf)});
        secondResultArr[1] = new SecondResult(listJ, empty);
        LabelItem minusLabel = new LabelItem("-");
        List listValueOf2 = CollectionHelpers.wrapSingle(new ActionItem(null, null, configModel, key, true));
        List listJ2 = ArrayUtils2.listOfArray(new ResultElement[]{minusLabel, new ListSection(listValueOf2)});
        secondResultArr[2] = new SecondResult(listJ2, empty);
        List listJ3 = ArrayUtils2.listOfArray(secondResultArr);
        // The outer SecondResult takes the empty options first and the list of alternatives
        // second, the reverse of the inner ones.
        return new SecondResult(empty, listJ3);
    }

    @Override
    public final ConfigSource getNode() {
        return this.source;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof OperatorPairSpec) && this.flag == ((OperatorPairSpec) obj).flag;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash is 63231 or 63237,
        // in line with equals comparing only the flag.
        return Boolean.hashCode(this.flag) + 62000;
    }
}
