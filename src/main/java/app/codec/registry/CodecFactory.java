/*
 * Builds, in an instance initializer that runs on each construction, one object of each table type
 * and keeps them in public fields. Of these, the DeviceFields object is the one whose constructor
 * builds every codec of the device settings packet.
 */
package app.codec.registry;

import app.codec.converter.MappedConverter;
import app.codec.registry.table.ChannelTable;
import app.codec.registry.table.DeviceFields;
import app.codec.registry.table.FlagTable;
import app.codec.registry.table.PageTable;
import app.codec.registry.table.ProtocolTables;
import app.codec.registry.table.TableBuilder;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Фабрика кодеков полей пакета.
 */
public class CodecFactory {

    /**
     * These fields are filled only by the initializer below and stay public and non-final. Each
     * field's type, not its name, tells what it holds; for example, mapCodec holds a ChannelTable.
     */
    public ChannelTable mapCodec;
    public ProtocolTables choiceCodec;
    public DeviceFields fieldTable;
    public FlagTable dateCodec;
    public PageTable stringCodec;

    {
        this.mapCodec = new ChannelTable();
        this.choiceCodec = new ProtocolTables();
        {
            // Преобразователи канала 2.
            Map<Integer, Byte> mapping2 = new HashMap<Integer, Byte>(2);
            mapping2.put(0, (byte)0);
            mapping2.put(1, (byte)1);
            new MappedConverter(mapping2);
            new MappedConverter(mapping2);
            new MappedConverter(mapping2);
            // Преобразователь канала 100.
            Map<Integer, Byte> mapping100 = new HashMap<Integer, Byte>(2);
            mapping100.put(0, (byte)0);
            mapping100.put(1, (byte)1);
            new MappedConverter(mapping100);
            // Преобразователь канала 301.
            Map<Integer, Byte> mapping301 = new HashMap<Integer, Byte>(2);
            mapping301.put(0, (byte)0);
            mapping301.put(1, (byte)1);
            new MappedConverter(mapping301);
        }
        // Each CodecFactory gets its own DeviceFields, so its codecs and their converters are not
        // shared with other factories.
        this.fieldTable = new DeviceFields();
        this.dateCodec = new FlagTable();
        this.stringCodec = new PageTable();
        Charset.forName("cp1251");
        Charset.forName("cp1251");
        Charset.forName("cp1251");
        Charset.forName("cp1251");
        Charset.forName("cp1251");
        Charset.forName("cp1251");
        Charset.forName("cp1251");
        new TableBuilder();
    }
}
