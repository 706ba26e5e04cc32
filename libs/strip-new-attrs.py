# Leaves out of the libraries' resource copies the android: attributes that the given
# framework-res.apk doesn't define and the folders for later versions (-v30 on) but layouts (Glance's
# classes name its -v31/-v33 layouts), and writes <id> tags as items: Debian's aapt reads neither.
import os, re, shutil, subprocess, sys
framework, root = sys.argv[1], sys.argv[2]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))
attr = re.compile(r'\s+android:(\w+)="[^"]*"')
item = re.compile(r'\s*<(?:item|attr) name="android:(\w+)"[^>]*?(?:/>|>[^<]*</(?:item|attr)>)')
for dirpath, dirs, files in os.walk(root):
    for d in list(dirs):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > 29 and not d.startswith('layout-'):
            shutil.rmtree(os.path.join(dirpath, d))
            dirs.remove(d)
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        t = attr.sub(lambda m: m.group(0) if m.group(1) in known else '', s)
        t = item.sub(lambda m: m.group(0) if m.group(1) in known else '', t)
        t = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
